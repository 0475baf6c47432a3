/*
 * Wraps an SQLiteDatabase; execSql hands each statement to execSQL, which returns no rows and
 * throws on bad SQL.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * The database a migration step runs its SQL on.
 */
public final class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSql(String sql) {
        this.db.execSQL(sql);
    }
}
