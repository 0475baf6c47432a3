/*
 * Publishes one instance whose value is Defaults.CURRENT as read when INSTANCE is created.
 */
package app.db;

/**
 * Shares the current default settings.
 */
public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();

    public final DefaultsConfig value = Defaults.CURRENT;

    private SharedDefaults() {
    }
}
