/*
 * Wraps an open SQLiteDatabase; rawQuery only records the SQL in a new DbCursor, which runs it
 * later.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * A connection to the open app database that prepares statements as DbCursors.
 */
public final class DbConnection {
    public final SQLiteDatabase db;

    public DbConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public DbCursor rawQuery(String sql) {
        return new DbCursor(this.db, sql);
    }
}
