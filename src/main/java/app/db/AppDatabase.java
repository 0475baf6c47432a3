/*
 * Base of an app database: a subclass gives the schema version and the create step, and
 * DatabaseBuilder stores the opened SQLiteDatabase in it before run is used.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * An open app database: its schema version, the tables a fresh install creates, and the tasks run
 * over it. DatabaseBuilder opens it.
 */
public abstract class AppDatabase {
    public final int version;

    /**
     * Set by DatabaseBuilder.build after the helper opens the file; null until then.
     */
    SQLiteDatabase db;

    protected AppDatabase(int version) {
        this.version = version;
    }

    /** Creates the tables of a fresh install at {@link #version}. */
    protected abstract void onCreate(SqlDatabase db);

    /** Runs the task with a DbConnection over the open database and returns its result. */
    public final Object run(DbTask task) {
        return task.run(new DbConnection(this.db));
    }
}
