/*
 * Opens the app database once per process in onCreate and keeps it in the public database field,
 * which the tests read as app.database.
 */
package bitpit.launcher.core;

import android.app.Application;

import app.db.AppDatabase;
import app.db.AppDatabaseFactory;

/**
 * The launcher's application: opens the app database when the process starts.
 */
public class LauncherApplication extends Application {
    public static final Companion Companion = new Companion();

    public AppDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until onCreate has run, the field is null.
        this.database = new AppDatabaseFactory(this).getDatabase();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
