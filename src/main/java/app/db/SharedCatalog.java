/*
 * Holds the single SharedCatalog; the private constructor leaves DEFAULT as the only instance.
 */
package app.db;

/**
 * The one shared instance of this kind.
 */
public final class SharedCatalog {
    public static final SharedCatalog DEFAULT = new SharedCatalog();

    private SharedCatalog() {
    }
}
