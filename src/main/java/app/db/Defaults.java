/*
 * Holds one shared DefaultsConfig, made once when the class loads.
 */
package app.db;

/**
 * The default settings in force.
 */
public final class Defaults {
    public static final DefaultsConfig CURRENT = new DefaultsConfig();

    private Defaults() {
    }
}
