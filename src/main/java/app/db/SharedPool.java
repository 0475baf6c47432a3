/*
 * Holds the single SharedPool; the private constructor leaves DEFAULT as the only instance.
 */
package app.db;

/**
 * The one shared instance of this kind.
 */
public final class SharedPool {
    public static final SharedPool DEFAULT = new SharedPool();

    private SharedPool() {
    }
}
