/*
 * Holds the single SharedTable; the private constructor leaves DEFAULT as the only instance.
 */
package app.db;

/**
 * The one shared instance of this kind.
 */
public final class SharedTable {
    public static final SharedTable DEFAULT = new SharedTable();

    private SharedTable() {
    }
}
