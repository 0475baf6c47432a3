/*
 * A static factory that makes a DatabaseBuilder from a context, a database class and a file name;
 * the class itself cannot be instantiated.
 */
package app.db;

import android.content.Context;

/**
 * Entry point for building the app database.
 */
public final class DatabaseBuilders {
    private DatabaseBuilders() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class<? extends AppDatabase> type, String name) {
        return new DatabaseBuilder(context, type, name);
    }
}
