/*
 * Holds the single StaticDefaults; the private constructor blocks other instances.
 */
package app.db;

/**
 * The static default instance.
 */
public final class StaticDefaults {
    public static final StaticDefaults INSTANCE = new StaticDefaults();

    private StaticDefaults() {
    }
}
