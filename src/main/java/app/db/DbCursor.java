/*
 * Runs a SQL query lazily with bound long parameters. bindLong records values, and the first read
 * runs the query through a cursor factory that binds them. Binding again closes any open cursor,
 * so the next read reruns the query with the new values.
 */
package app.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A prepared statement and its result rows. Values are bound first; the statement runs with them
 * on the first moveToNext.
 */
public final class DbCursor {
    private final SQLiteDatabase db;
    private final String sql;
    private final List<Object> args = new ArrayList<>();
    private Cursor cursor;

    DbCursor(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    /** Binds value to the 1-based parameter index. */
    public void bindLong(int index, long value) {
        // Pads with nulls so unbound lower slots bind as SQL NULL: binding index 3 first gives
        // [null, null, value].
        while (this.args.size() < index) {
            this.args.add(null);
        }
        this.args.set(index - 1, value);
        close();
    }

    private Cursor cursor() {
        if (this.cursor == null) {
            // The factory binds each recorded value itself, as a long or as NULL, and no selection
            // args are passed to the query.
            this.cursor = this.db.rawQueryWithFactory((database, driver, table, query) -> {
                for (int i = 0; i < this.args.size(); i++) {
                    Object arg = this.args.get(i);
                    if (arg == null) {
                        query.bindNull(i + 1);
                    } else {
                        query.bindLong(i + 1, (Long) arg);
                    }
                }
                return new SQLiteCursor(driver, table, query);
            }, this.sql, null, null);
        }
        return this.cursor;
    }

    public boolean moveToNext() {
        return cursor().moveToNext();
    }

    public String[] getColumnNames() {
        return cursor().getColumnNames();
    }

    public boolean isNull(int index) {
        return cursor().isNull(index);
    }

    public long getLong(int index) {
        return cursor().getLong(index);
    }

    public String getString(int index) {
        return cursor().getString(index);
    }

    public byte[] getBlob(int index) {
        return cursor().getBlob(index);
    }

    /**
     * Repeated calls do nothing; a later read opens the query again.
     */
    public void close() {
        if (this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
        }
    }
}
