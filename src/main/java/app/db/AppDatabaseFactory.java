/*
 * Builds the app's database object from the Database class under the name "DataBase". Before
 * building, it registers a fixed chain of migration entries, each pairing a starting and an ending
 * number with a step object. Each call to getDatabase creates a new builder, so the context held
 * by the factory is the only state kept between calls.
 */
package app.db;

import android.content.Context;

import bitpit.launcher.savesystem.Database;

import java.util.Arrays;

public final class AppDatabaseFactory {
    public static final Companion Companion = new Companion();

    public final Context context;

    public AppDatabaseFactory(Context context) {
        this.context = context;
    }

    public final AppDatabase getDatabase() {
        DatabaseBuilder builder = DatabaseBuilders.databaseBuilder(context, Database.class, "DataBase");
        // Twenty-one entries cover numbers 40 through 60, and all of them reach the builder in
        // this order. The step objects carry their own numbers, which do not follow the entry
        // order: 49 to 50 uses step 10, and 50 to 51 uses step 9. Copying to length 21 yields an
        // array of the same 21 elements.
        builder.addMigrations(Arrays.copyOf(new RangeMigration[]{new RangeMigration(40, 41,
                new SharedMigrationStep(29)), new RangeMigration(41, 42, new UpgradeStep(1)),
                new RangeMigration(42, 43, new ContextMigrationSteps(context, 0)),
                new RangeMigration(43, 44, new UpgradeStep(3)),
                new RangeMigration(44, 45, new UpgradeStep(4)),
                new RangeMigration(45, 46, new UpgradeStep(5)),
                new RangeMigration(46, 47, new UpgradeStep(6)),
                new RangeMigration(47, 48, new UpgradeStep(7)),
                new RangeMigration(48, 49, new UpgradeStep(8)),
                new RangeMigration(49, 50, new UpgradeStep(10)),
                new RangeMigration(50, 51, new UpgradeStep(9)),
                new RangeMigration(51, 52, new UpgradeStep(12)),
                new RangeMigration(52, 53, new UpgradeStep(13)),
                new RangeMigration(53, 54, new UpgradeStep(14)),
                new RangeMigration(54, 55, new UpgradeStep(15)),
                new RangeMigration(55, 56, new UpgradeStep(16)),
                new RangeMigration(56, 57, new UpgradeStep(17)),
                new RangeMigration(57, 56, new UpgradeStep(18)),
                new RangeMigration(57, 59, new UpgradeStep(19)),
                new RangeMigration(58, 59, new UpgradeStep(0)),
                new RangeMigration(59, 60, new UpgradeStep(2))}, 21));
        return builder.build();
    }
}
