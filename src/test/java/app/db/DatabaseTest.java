/*
 * Exercises the app database under Robolectric in two ways. Some tests use app.database, which
 * LauncherApplication opened at version 60, insert rows and read them back through numbered
 * ShortcutDbTask queries run by db.run. Others write a raw SQLite file with oldFile at an older
 * version, create only the tables the upgrade touches, close it, and let AppDatabaseFactory open
 * and upgrade it. rows() then flattens the results into strings for comparison.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import bitpit.launcher.core.LauncherApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * The cast needs the test application to be a LauncherApplication, whose onCreate has already
     * opened database by the time a test runs.
     */
    private final LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();

    @Test
    public void freshOpenQueriesShortcutsAndPurchases() {
        AppDatabase db = app.database;
        assertEquals(60, db.db.getVersion());
        // t1 has a jwt and flags 2, and t2 has a NULL jwt and flags 0, so both set and null values
        // are read back.
        db.db.execSQL("INSERT INTO Purchase VALUES ('t1', 'pro', 100, 'o1', 'j', 2), ('t2', 'pro', 200, 'o2', NULL, 0)");
        shortcut(db.db, 1, 2, 0, 3);
        // icon_color 4294901760 lies beyond int range; read back as an int it wraps to 4294901760
        // - 2^32 = -65536, as checked below.
        db.db.execSQL("UPDATE Shortcut SET class_name = 'C', original_label = 'O', icon = ?, original_icon = ?, icon_not_badged = ?, icon_color = 4294901760, icon_res = 'r', long_label = 'LL', custom_icon_id = 5, section_label = 'S'",
                new Object[]{new byte[]{1}, new byte[]{2}, new byte[]{3}});

        // Task 7 lists purchases in insertion order and task 8 sees both rows; after task 9 runs,
        // task 7 finds none.
        List<PurchaseEntity> purchases = list(db.run(new ShortcutDbTask(7)));
        PurchaseEntity p = purchases.get(0);
        assertEquals("t1 pro 100 o1 j 2", p.purchaseToken + " " + p.sku + " " + p.purchaseTime + " " + p.orderId + " " + p.jwt + " " + p.flags);
        assertNull(purchases.get(1).jwt);
        assertEquals(2, list(db.run(new ShortcutDbTask(8))).size());
        db.run(new ShortcutDbTask(9));
        assertEquals(0, list(db.run(new ShortcutDbTask(7))).size());

        ShortcutEntity e = (ShortcutEntity) list(db.run(new ShortcutDbTask(25))).get(0);
        // Traced from shortcut(db, 1, 2, 0, 3) and the update: shortcut_id s1, time stamp 1 * 10 =
        // 10, flags 2, type 0 and rank 3, with category.value carrying normalized_label l.
        assertEquals("1 p C 7 s1 i c L O l S 2 10 0 3", e.id + " " + e.packageName + " " + e.className + " " + e.user + " " + e.shortcutId + " " + e.launchIntents + " " + e.categories + " "
                + e.label + " " + e.originalLabel + " " + e.category.value + " " + e.sectionLabel + " " + e.flags + " " + e.timeStamp + " " + e.type + " " + e.rank);
        assertEquals("r LL 5 -65536", e.iconResName + " " + e.longLabel + " " + e.customIconId + " " + e.iconColor);
        assertEquals("[1][2][3]", Arrays.toString(e.icon) + Arrays.toString(e.originalIcon) + Arrays.toString(e.iconNotBadged));
    }

    @Test
    public void upgradesVersion40FileTo60() {
        SQLiteDatabase old = oldFile(40);
        // The version 40 file holds only the tables the upgrade reads: one app, three feed rows, a
        // shortcut and a launch record.
        for (String sql : new String[]{
                "CREATE TABLE AppEntity (id INTEGER PRIMARY KEY, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, app_type, modified_icon, label, corrected_label)",
                "CREATE TABLE FeedEntity (id, type, feed_type, feed_index)",
                "CREATE TABLE WidgetEntity (id)", "CREATE TABLE NSCEntity (id)", "CREATE TABLE ShortcutEntity (id)",
                "CREATE TABLE ItemInfoLaunchEntity (date, id)",
                "INSERT INTO AppEntity VALUES (3, 'pkg', 'Cls', 0, 65, 11, 2, 100, 200, 300, 4, 1, x'01', 'App', 'app')",
                "INSERT INTO FeedEntity VALUES (3, 0, 24, 0), (4, 1, 9, 1), (5, 0, 9, 2)",
                "INSERT INTO ShortcutEntity VALUES (8)", "INSERT INTO ItemInfoLaunchEntity VALUES (1000, 3)"}) {
            old.execSQL(sql);
        }
        old.close();

        AppDatabase db = new AppDatabaseFactory(app).getDatabase();
        assertEquals(60, db.db.getVersion());
        // The app row carries over with flags 65 becoming 1, icon_color taken from
        // icon_color_vibrant 11, usage from usage_rank 4 and normalized_label from
        // corrected_label; section_label is '#', rank 0 and custom_icon_id null.
        assertEquals("[3 pkg 1 11 4 1 0 app # null]", rows(db.db, "SELECT id, package_name, flags, icon_color, usage, categories, rank, normalized_label, section_label, custom_icon_id FROM App"));
        // Of the three feed rows, only the two of type 0 survive, keeping item ids 3 and 5 and
        // indexes 0 and 2.
        assertEquals("[7 3 0 0, 9 5 0 2]", rows(db.db, "SELECT id, item_id, item_type, item_index FROM Feed ORDER BY item_index"));
        // The launch record keeps date 1000 and item 3 and gains zero flags and duration.
        assertEquals("[1000 3 0 0]", rows(db.db, "SELECT date, item_id, flags, duration FROM Oc"));
        // 57 goes to 59: Survey, dropped by 56 -> 57, stays gone.
        assertEquals("[RemoteFontMetadata, SurveyResponse]", rows(db.db, "SELECT name FROM sqlite_master WHERE name LIKE '%Entity' OR name LIKE 'Survey%' OR name LIKE 'Remote%' ORDER BY name"));
        // The migrated tables hold the columns the queries read.
        assertEquals(0, list(db.run(new ShortcutDbTask(25))).size());
        assertEquals(0, list(db.run(new ShortcutDbTask(7))).size());
    }

    // Step 11's CASE arms: each category's number; an unknown or NULL one is NONE's
    @Test
    public void upgradeStoresNotificationCategoryNumbers() {
        SQLiteDatabase old = oldFile(55);
        for (String sql : new String[]{
                "CREATE TABLE Notification (user, package, channel_id, parent_channel_id, channel_name, post_time, reference_time, removed_time, time_zone_offset, importance, sentiment, removed_reason, category, flags)",
                "CREATE TABLE Activity (type, duration)", "CREATE TABLE Widget (flags)",
                "INSERT INTO Notification VALUES (0, 'p', NULL, NULL, 'n', 1, 0, 0, 0, 3, 1, 0, 'email', 0), (0, 'p', NULL, NULL, 'n', 2, 0, 0, 0, 3, 1, 0, 'voicemail', 0),"
                        + " (0, 'p', NULL, NULL, 'n', 3, 0, 0, 0, 3, 1, 0, 'unknown', 0), (0, 'p', NULL, NULL, 'n', 4, 0, 0, 0, 3, NULL, 0, NULL, 0)"}) {
            old.execSQL(sql);
        }
        old.close();

        AppDatabase db = new AppDatabaseFactory(app).getDatabase();
        // By post_time: 'email' gives 4, 'voicemail' 24, and 'unknown' and NULL give 0; sentiment
        // 1 becomes user_sentiment 1 and a NULL sentiment becomes -2.
        assertEquals("[1 4 1, 2 24 1, 3 0 1, 4 0 -2]", rows(db.db, "SELECT post_time, category, user_sentiment FROM Notification ORDER BY post_time"));
    }

    // Step 12 copies the custom icons of items with flag bit 64 only
    @Test
    public void upgradeLinksCustomIconsOfFlaggedItemsOnly() {
        SQLiteDatabase old = oldFile(51);
        for (String sql : new String[]{
                "CREATE TABLE App (id, flags, icon)", "CREATE TABLE Shortcut (id, flags, icon)", "CREATE TABLE Widget (flags)",
                "CREATE TABLE CustomIcon (item_id, item_type, icon, icon_icon_pack_package_name, icon_resource_name, launcher_icon_pack_package_name)",
                "CREATE TABLE Post (id)", "CREATE TABLE VoteOption (id)", "CREATE TABLE Survey (question_type)", "CREATE TABLE Activity (type, duration)", "CREATE TABLE Purchase (flags)",
                "CREATE TABLE Notification (user, package, channel_id, parent_channel_id, channel_name, post_time, reference_time, removed_time, time_zone_offset, importance, sentiment, removed_reason, category, flags)",
                "INSERT INTO App VALUES (1, 65, x'01'), (2, 1, x'02')", "INSERT INTO Shortcut VALUES (3, 2, x'03')",
                "INSERT INTO CustomIcon VALUES (1, 0, x'01', 'ip', 'r1', '~none~'), (2, 0, x'02', 'ip', 'r2', ''), (3, 2, x'03', 'ip', 'r3', '')"}) {
            old.execSQL(sql);
        }
        old.close();

        AppDatabase db = new AppDatabaseFactory(app).getDatabase();
        // App 1's flags 65 include bit 64, so it alone keeps its icon link, while App 2 (flags 1)
        // and Shortcut 3 (flags 2) get NULL; only App 1's CustomIcon row remains, with its
        // '~none~' launcher_ippn stored as an empty string.
        assertEquals("[1 1, 2 null]", rows(db.db, "SELECT id, custom_icon_id FROM App ORDER BY id"));
        assertEquals("[3 null]", rows(db.db, "SELECT id, custom_icon_id FROM Shortcut"));
        assertEquals("[1 0 r1 ]", rows(db.db, "SELECT item_id, item_type, icon_resource_name, launcher_ippn FROM CustomIcon"));
    }

    @Test
    public void versionWithoutPathThrowsNamingBoth() {
        // 39 has no path to 60 and 61 is newer than 60; both must throw, naming the file's version
        // and 60.
        for (int version : new int[]{39, 61}) {
            // The file is closed at once, empty apart from its version, before the factory tries
            // to open it.
            oldFile(version).close();
            IllegalStateException e = assertThrows(IllegalStateException.class, () -> new AppDatabaseFactory(app).getDatabase());
            assertEquals("A migration from " + version + " to 60 was required but not found.", e.getMessage());
        }
    }

    @Test
    public void queriesFilterOrderAndReadNulls() {
        AppDatabase db = app.database;
        int[][] rows = {{1, 2, 0, 5}, {2, 4, 0, 9}, {3, 3, 1, 0}, {4, 0, 0, 1}, {5, 6, 0, 2}};
        for (int[] r : rows) {
            shortcut(db.db, r[0], r[1], r[2], r[3]);
        }
        // flags & 2, by id
        List<ShortcutSummary> pinned = list(db.run(new ShortcutDbTask(24)));
        // Rows are (id, flags, type, rank); flags 2, 3 and 6 have bit 2 set, giving ids 1, 3 and
        // 5.
        assertEquals("[1, 3, 5]", "" + keys(pinned, x -> x.id));
        ShortcutSummary s = pinned.get(0);
        // Columns the insert left out read back as null, and category.value gives normalized_label
        // l.
        assertEquals("null null l", s.className + " " + s.customIconId + " " + s.category.value);
        assertEquals("[1, 3, 5]", new TreeSet<>(keys(list(db.run(new ShortcutDbTask(28))), (ShortcutEntity x) -> x.id)).toString());
        // type = 0 through the bound parameter, and in the default query
        assertEquals("[1, 2, 4, 5]", new TreeSet<>(list(db.run(new ShortcutDbTask(26)))).toString());
        // Task -1 also keeps type 0 rows. The second is id 2, with flags 4 and time stamp 2 * 10 =
        // 20.
        List<ShortcutUsage> usages = list(db.run(new ShortcutDbTask(-1)));
        assertEquals("[s1, s2, s4, s5]", "" + keys(usages, x -> x.shortcutId));
        ShortcutUsage u = usages.get(1);
        assertEquals("4 20 7 s2 p", u.flags + " " + u.timeStamp + " " + u.user + " " + u.shortcutId + " " + u.packageName);
        // type == 0, flags & 4 first, then rank
        List<ShortcutEntity> ordered = list(db.run(new ShortcutDbTask(27)));
        // Among the type 0 rows, ids 2 (flags 4, rank 9) and 5 (flags 6, rank 2) have bit 4 and
        // come first by rank, 5 then 2; then come 4 (rank 1) and 1 (rank 5).
        assertEquals("[5, 2, 4, 1]", "" + keys(ordered, x -> x.id));
        ShortcutEntity e = ordered.get(0);
        // Nullable columns left out of the insert come back null, and section_label takes its
        // default '#'.
        assertEquals("null null null null null null null null #", e.className + " " + e.originalLabel + " " + e.originalIcon + " " + e.icon + " " + e.iconNotBadged + " " + e.iconResName + " " + e.longLabel + " " + e.customIconId + " " + e.sectionLabel);

        DbCursor cursor = new DbConnection(db.db).rawQuery("SELECT id FROM Shortcut");
        // flags is not among this query's columns, so looking it up throws instead of returning an
        // index.
        assertThrows(IllegalArgumentException.class, () -> CursorColumns.getColumnIndex(cursor, "flags"));
        cursor.close();
    }

    /**
     * Closes the database the application opened, deletes the "DataBase" file and recreates it
     * empty with the given user version, so the next factory open treats it as that old version.
     * The caller must create its tables and close the file before opening it through the factory.
     */
    private SQLiteDatabase oldFile(int version) {
        app.database.db.close();
        app.deleteDatabase("DataBase");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("DataBase"), null);
        old.setVersion(version);
        return old;
    }

    /**
     * Fills every NOT NULL column that has no default; shortcut_id becomes "s" + id and time_stamp
     * id * 10, so id 2 gives s2 and 20.
     */
    private static void shortcut(SQLiteDatabase db, int id, int flags, int type, int rank) {
        db.execSQL("INSERT INTO Shortcut (id, package_name, user, shortcut_id, launch_intents, categories, label, normalized_label, flags, icon_color, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, rank)"
                + " VALUES (?, 'p', 7, ?, 'i', 'c', 'L', 'l', ?, 0, 0, ?, ?, 0, 0, 0, ?)", new Object[]{id, "s" + id, flags, id * 10, type, rank});
    }

    /**
     * Unchecked cast: a wrong element type shows only when an element is read.
     */
    private static <T> List<T> list(Object result) {
        return (List<T>) result;
    }

    private static <T> List<Object> keys(List<T> items, Function<T, Object> key) {
        return items.stream().map(key).collect(Collectors.toList());
    }

    /**
     * Reads each row's columns as strings and joins them with spaces. String.join writes a SQL
     * NULL as "null", and an empty value leaves a trailing space, as in "[1 0 r1 ]".
     * try-with-resources closes the cursor.
     */
    private static String rows(SQLiteDatabase db, String sql) {
        List<String> out = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                String[] row = new String[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = c.getString(i);
                }
                out.add(String.join(" ", row));
            }
        }
        return out.toString();
    }
}
