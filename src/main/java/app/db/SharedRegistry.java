/*
 * Holds the single SharedRegistry; the private constructor leaves DEFAULT as the only instance.
 */
package app.db;

/**
 * The one shared instance of this kind.
 */
public final class SharedRegistry {
    public static final SharedRegistry DEFAULT = new SharedRegistry();

    private SharedRegistry() {
    }
}
