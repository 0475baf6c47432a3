/*
 * Instantiates the AppDatabase subclass through its no-argument constructor, then opens the named
 * file with SQLiteOpenHelper at that subclass's version. A fresh file gets the subclass's
 * onCreate. An older file runs the migration chain that findPath picks. A newer file only asks
 * findPath for a path, which throws because findPath never steps down. The opened database is
 * stored into the instance before it is returned.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Opens a database file of the given AppDatabase type: creates its tables on a fresh install and
 * upgrades an older file through the registered migrations.
 */
public final class DatabaseBuilder {
    private final Context context;
    private final Class<? extends AppDatabase> type;
    private final String name;
    private final List<RangeMigration> migrations = new ArrayList<>();

    public DatabaseBuilder(Context context, Class<? extends AppDatabase> type, String name) {
        this.context = context;
        this.type = type;
        this.name = name;
    }

    public DatabaseBuilder addMigrations(RangeMigration... migrations) {
        this.migrations.addAll(Arrays.asList(migrations));
        return this;
    }

    public AppDatabase build() {
        final AppDatabase database;
        try {
            // Needs a no-argument constructor; any reflection failure becomes an
            // IllegalStateException naming the class.
            database = this.type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + this.type.getName(), e);
        }
        SQLiteOpenHelper helper = new SQLiteOpenHelper(this.context, this.name, null, database.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                database.onCreate(new SqlDatabase(db));
            }

            // SQLiteOpenHelper runs this and the version change in one transaction.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                SqlDatabase sqlDatabase = new SqlDatabase(db);
                for (RangeMigration migration : findPath(oldVersion, newVersion)) {
                    migration.migrate(sqlDatabase);
                }
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                findPath(oldVersion, newVersion);
            }
        };
        // getWritableDatabase is what triggers onCreate or onUpgrade, so any migrations run here
        // on the calling thread, before build returns.
        database.db = helper.getWritableDatabase();
        return database;
    }

    /**
     * Each step goes from the current version to the furthest registered end not past {@code to}.
     */
    List<RangeMigration> findPath(int from, int to) {
        List<RangeMigration> path = new ArrayList<>();
        int current = from;
        // Greedy: at each version it picks the migration that starts there and reaches furthest
        // without passing to. For example, with 1→2, 1→3 and 3→4 registered and a move from 1 to
        // 4, it picks 1→3 and then 3→4.
        while (current < to) {
            RangeMigration best = null;
            for (RangeMigration migration : this.migrations) {
                if (migration.startVersion == current && migration.endVersion > current && migration.endVersion <= to && (best == null || migration.endVersion > best.endVersion)) {
                    best = migration;
                }
            }
            if (best == null) {
                break;
            }
            path.add(best);
            current = best.endVersion;
        }
        // Throws when no chain reaches to, and also when from is above to, since the loop never
        // runs.
        if (current != to) {
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
        }
        return path;
    }
}
