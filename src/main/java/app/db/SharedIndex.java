/*
 * Holds the single SharedIndex; the private constructor leaves DEFAULT as the only instance.
 */
package app.db;

/**
 * The one shared instance of this kind.
 */
public final class SharedIndex {
    public static final SharedIndex DEFAULT = new SharedIndex();

    private SharedIndex() {
    }
}
