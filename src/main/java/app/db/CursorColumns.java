/*
 * Finds a column's position in a DbCursor result by exact, case-sensitive name.
 */
package app.db;

import java.util.Arrays;

/**
 * Looks up result columns by name.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** Throws IllegalArgumentException when the result has no such column. */
    public static int getColumnIndex(DbCursor cursor, String name) {
        String[] names = cursor.getColumnNames();
        // A linear scan where the first match wins; getColumnNames runs the statement if it has
        // not run yet.
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + Arrays.toString(names));
    }
}
