/*
 * Picks one small job by a fixed integer and runs it on a single argument that is cast to the type
 * that branch needs. Cases 0 to 19, except 11, change schema and data on a SqlDatabase and return
 * Kotlin's Unit. Case 11 turns one NotificationCategory into an SQL CASE branch, and case 16 calls
 * it once per category to build its category mapping. Cases 20 to 22 fill in a DialogView, 23 and
 * 24 unwrap or format a value, and every later value builds a LayeredIcon from a Context. An
 * argument of the wrong type for the chosen case fails with a ClassCastException, and nothing here
 * decides which migration runs or in what order.
 */
package app.db;

import android.content.Context;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import bitpit.launcher.R;
import bitpit.launcher.notification.NotificationCategory;

import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Task chosen by {@code $type}: database migration steps, the SQL fragment for a notification
 * category, dialog setup and the icons of the built-in search providers.
 */
public final class UpgradeStep implements DbTask {
    /**
     * Selects the branch in run(). Any value outside 0..28 falls to the default branch, which
     * expects a Context.
     */
    public final int $type;

    /**
     * Stores the selector without checking it; a value outside the handled cases is only noticed
     * in run(), where it reaches the default branch.
     */
    public UpgradeStep(int type) {
        this.$type = type;
    }

    /**
     * Each case returns its own result type: Unit for every database step, a String for cases 11
     * and 24, the wrapped value for case 23 and a LayeredIcon from case 25 on. Callers must cast
     * the Object themselves to match the selector they built.
     */
    @Override
    public final Object run(Object obj) {
        switch (this.$type) {
            case 0:
                SqlDatabase it = (SqlDatabase) obj;
                // Dropping first throws away any existing RemoteFontMetadata rows and layout, so
                // the create that follows always builds the table fresh; case 19 runs the same
                // create without the drop and so keeps existing rows.
                it.execSql("DROP TABLE IF EXISTS RemoteFontMetadata");
                it.execSql("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n    'id' TEXT NOT NULL,\n    'variant' TEXT NOT NULL,\n    'scale' REAL NOT NULL,\n    'alphabet_scale' REAL NOT NULL,\n    'clock_scale' REAL NOT NULL,\n    PRIMARY KEY ('id', 'variant')\n)");
                return Unit.INSTANCE;
            // SQLite only accepts a new NOT NULL column when it has a default, so every existing
            // AppEntity row gets rank 0.
            case 1:
                ((SqlDatabase) obj).execSql("ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            // Keeps only bits 6 and 7 of each widget's flags and clears the rest; for example
            // flags 197 (128+64+4+1) becomes 192.
            case 2:
                ((SqlDatabase) obj).execSql("UPDATE Widget\nSET flags = flags & ((1<<6) | (1<<7))");
                return Unit.INSTANCE;
            case 3:
                SqlDatabase it2 = (SqlDatabase) obj;
                // The new tables are created before any copy below, because the INSERT ... SELECT
                // statements need both the old and the new tables to exist at once.
                MigrationHelper.execAll(it2, "CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))", "CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))", "CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Columns are renamed on copy: feed_type becomes Feed.id, icon_color_vibrant
                // becomes icon_color, usage_rank becomes usage, app_type becomes categories and
                // corrected_label becomes normalized_label. store_cat starts at 0, and every
                // launch row enters Oc with item_type 0 and flags 1.
                MigrationHelper.execAll(it2, "CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))", "INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity", "INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity", "INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
                // The old tables are dropped only after their rows have been copied; moving these
                // drops above the INSERTs would lose the data.
                MigrationHelper.execAll(it2, "UPDATE Feed SET id = 7 WHERE id = 24", "DROP TABLE AppEntity", "DROP TABLE FeedEntity", "DROP TABLE WidgetEntity");
                // The unique index is built last, on rows that are already copied, so duplicate
                // (package_name, class_name, user) triples among the copied App rows would make
                // this statement fail.
                MigrationHelper.execAll(it2, "DROP TABLE NSCEntity", "DROP TABLE ShortcutEntity", "DROP TABLE ItemInfoLaunchEntity", "CREATE UNIQUE INDEX app_entity_pcu_index ON App (package_name, class_name, user)");
                return Unit.INSTANCE;
            case 4:
                SqlDatabase it3 = (SqlDatabase) obj;
                // VoteOption rows point at Post with cascading update and delete, so removing or
                // renumbering a post also removes or renumbers its options.
                MigrationHelper.execAll(it3, "CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))", "CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)", "CREATE INDEX index_VoteOption_post ON VoteOption ('post')", "CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
                // SQLite cannot change a column list in place, so Shortcut is rebuilt as
                // ShortcutNew, filled by copy, and then swapped in by drop and rename.
                // original_label and original_icon start as NULL and original_icon_color as 0.
                // disabled_message and disabled_reason are not in the new table, so their values
                // are dropped.
                MigrationHelper.execAll(it3, "CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)", "INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut", "DROP TABLE Shortcut", "ALTER TABLE ShortcutNew RENAME TO Shortcut");
                return Unit.INSTANCE;
            case 5:
                SqlDatabase it4 = (SqlDatabase) obj;
                // The two updates must run in this order: 1 turns into 0 first, and then 2 turns
                // into 1. Run the other way round, rows that started at 2 would end at 0.
                it4.execSql("UPDATE Widget SET alignment = 0 WHERE alignment = 1");
                it4.execSql("UPDATE Widget SET alignment = 1 WHERE alignment = 2");
                return Unit.INSTANCE;
            case 6:
                SqlDatabase it5 = (SqlDatabase) obj;
                // A custom icon is keyed by item, launcher icon pack and suggestion index
                // together, so one item can hold several suggestions for each launcher pack.
                MigrationHelper.execAll(it5, "\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ", "CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')", "CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')", "\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        ");
                // Two ContextualProfile rows with the same uuid are rejected from now on.
                it5.execSql("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
                return Unit.INSTANCE;
            case 7:
                SqlDatabase it6 = (SqlDatabase) obj;
                // A notification row is identified by its key together with its post_time, so the
                // same key may be stored once for each post.
                it6.execSql("\n                        CREATE TABLE IF NOT EXISTS Notification (\n                            'key' TEXT NOT NULL,\n                            'package' TEXT NOT NULL,\n                            'user' INTEGER NOT NULL,\n                            'post_time' INTEGER NOT NULL,\n                            'reference_time' INTEGER NOT NULL,\n                            'removed_time' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'channel_id' TEXT,\n                            'parent_channel_id' TEXT,\n                            'channel_name' TEXT,\n                            'importance' INTEGER NOT NULL,\n                            'sentiment' INTEGER,\n                            'removed_reason' INTEGER NOT NULL,\n                            'category' TEXT,\n                            'shortcut_id' TEXT,\n                            'flags' INTEGER NOT NULL,\n                            PRIMARY KEY ('key', 'post_time')\n                        )\n                        ");
                // The WHERE clause is true whenever bit 2 is set, and those rows also get bit 512;
                // for example flags 3 becomes 515, while flags 1 is left as it is.
                it6.execSql("UPDATE Shortcut SET flags = flags | 512 WHERE  flags & 2");
                it6.execSql("ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
                // The default is the device's current UTC offset in milliseconds, read once at
                // migration time, so all existing Oc rows share it; in a UTC+2 zone that is
                // 7200000.
                it6.execSql("ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT " + TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                it6.execSql("ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                it6.execSql("\n                        CREATE TABLE IF NOT EXISTS Activity (\n                            'type' INTEGER NOT NULL,\n                            'start_time' INTEGER NOT NULL,\n                            'duration' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                             PRIMARY KEY ('start_time', 'type')\n                        )\n                        ");
                it6.execSql("ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            // Only feed rows of type 0 and id 9 whose item_type is not 0 are removed; other rows
            // with that id stay.
            case 8:
                ((SqlDatabase) obj).execSql("DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
                return Unit.INSTANCE;
            // Moves the value above bit 16 up to start at bit 24 and keeps the low 16 bits; for
            // example id 0x00030005 becomes 0x03000005. Only rows of type 1 or 3 change.
            case 9:
                ((SqlDatabase) obj).execSql("\n                UPDATE Feed\n                SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n                WHERE type = 1 OR type = 3\n             ");
                return Unit.INSTANCE;
            case 10:
                SqlDatabase it7 = (SqlDatabase) obj;
                // Clears every Oc flag before the new columns and the Survey table are added.
                it7.execSql("UPDATE Oc SET flags = 0");
                it7.execSql("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
                it7.execSql("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return Unit.INSTANCE;
            case 11:
                // Builds one CASE branch from the category's string and integer forms; a category
                // whose string is x and whose integer is 3 gives WHEN 'x' THEN 3.
                NotificationCategory it8 = (NotificationCategory) obj;
                return "WHEN '" + it8.getAsString() + "' THEN " + it8.getAsInt();
            case 12:
                SqlDatabase it9 = (SqlDatabase) obj;
                // Blank icon-pack names are stored as an empty string from now on instead of the
                // '~none~' marker, in both pack columns (the second one on the next line).
                MigrationHelper.execAll(it9, "ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL", "ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL", "\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ", "UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'");
                it9.execSql("UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
                // trimIndent removes the shared leading whitespace and the blank first and last
                // lines, so the stored schema text has no indentation from the source.
                it9.execSql(StringsKt.trimIndent("\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            "));
                // The unique index on (item_type, item_id, launcher_ippn) is in place before the
                // copy, so INSERT OR IGNORE skips any second row for the same item and launcher
                // pack.
                it9.execSql("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
                // Read once, so every copied row gets the same timestamp.
                long now = System.currentTimeMillis();
                if (FeatureFlags.CUSTOM_ICON_MIGRATION) {
                    try {
                        // Copies a CustomIcon row only if its icon matches the current icon of an
                        // App (tagged 0) or Shortcut (tagged 2) that has bit 64 set. id is left
                        // out, so SQLite assigns it as the INTEGER PRIMARY KEY.
                        it9.execSql("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " + now + "              FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, icon FROM App WHERE flags & 64 != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE flags & 64 != 0)");
                    } catch (SQLException e) {
                        // A failed copy is reported and the migration goes on with an empty
                        // CustomIconTemp. The same happens when the feature flag is off: the old
                        // CustomIcon is still dropped below.
                        ErrorReporter.report(e);
                    }
                }
                // After the swap each App and Shortcut points at its matching CustomIcon id; the
                // subquery yields NULL where no row matches, so items without a copied icon end up
                // with no custom icon.
                MigrationHelper.execAll(it9, "DROP TABLE CustomIcon", "ALTER TABLE CustomIconTemp RENAME TO CustomIcon", "UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)", "UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
                // Clears bit 64 on every app and on every shortcut (next line); for example flags
                // 65 becomes 1.
                it9.execSql("UPDATE App SET flags = flags & ~64");
                it9.execSql("UPDATE Shortcut SET flags = flags & ~64");
                return Unit.INSTANCE;
            // Existing CustomIcon rows get NULL in the new column.
            case 13:
                ((SqlDatabase) obj).execSql("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
                return Unit.INSTANCE;
            case 14:
                SqlDatabase it10 = (SqlDatabase) obj;
                // Shortcuts with bit 32 set are deleted, and then the Post table is dropped.
                MigrationHelper.execAll(it10, "CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)", "CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)", "DELETE FROM Shortcut WHERE flags & 32 != 0", "DROP TABLE Post");
                // VoteOption goes after Post; the cascade declared on VoteOption may already have
                // emptied it if foreign keys are enforced.
                it10.execSql("DROP TABLE VoteOption");
                return Unit.INSTANCE;
            case 15:
                SqlDatabase it11 = (SqlDatabase) obj;
                // Activity rows are kept only when their duration lies between 1 ms and 86,400,000
                // ms (24 hours). Purchase flags lose bits 256 and 32 together, which is a mask of
                // ~288.
                MigrationHelper.execAll(it11, "DELETE FROM Survey WHERE question_type = 0", "DELETE FROM Activity\nWHERE type IN (\n    0,\n    2,\n    3,\n    4,\n    5,\n    6\n)", "DELETE FROM Activity WHERE duration < 1 OR duration > 86400000", "UPDATE Purchase SET flags = flags & ~(256 | 32)");
                // Existing apps, and the shortcuts and widgets on the next two lines, all start in
                // the '#' section until new labels are written.
                it11.execSql("ALTER TABLE App ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                it11.execSql("ALTER TABLE Shortcut ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                it11.execSql("ALTER TABLE Widget ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                return Unit.INSTANCE;
            case 16:
                SqlDatabase it12 = (SqlDatabase) obj;
                // The new channel table gets an auto-assigned internal_id, which later
                // notification rows point to instead of repeating the package and channel strings.
                it12.execSql("CREATE TABLE IF NOT EXISTS NotificationChannel (\n    'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'user' INTEGER NOT NULL,\n    'package_name' TEXT NOT NULL,\n    'channel_id' TEXT NOT NULL,\n    'parent_channel_id' TEXT,\n    'channel_name' TEXT\n)");
                // At most one channel row may exist per (user, package_name, channel_id).
                it12.execSql("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel ('user', 'package_name', 'channel_id')");
                // Replaces the string key and the nullable sentiment and category of the old
                // Notification table with integers, and points each row at a channel.
                it12.execSql(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                'key_hash' INTEGER NOT NULL,\n                'channel_internal_id' INTEGER NOT NULL,\n                'post_time' INTEGER NOT NULL,\n                'reference_time' INTEGER NOT NULL,\n                'removed_time' INTEGER NOT NULL,\n                'time_zone_offset' INTEGER NOT NULL,\n                'importance' INTEGER NOT NULL,\n                'user_sentiment' INTEGER NOT NULL,\n                'removal_reason' INTEGER NOT NULL,\n                'category' INTEGER NOT NULL,\n                'flags' INTEGER NOT NULL\n            )\n            "));
                it12.execSql("CREATE INDEX IF NOT EXISTS notification_post_time_index ON NotificationTemp ('post_time')");
                // Groups old notifications by user, package and channel. With Max(post_time),
                // SQLite takes the other columns from the newest row of each group, so the channel
                // name saved is the latest one. A NULL channel_id is stored as an empty string.
                it12.execSql("INSERT INTO NotificationChannel (\n    user, package_name, channel_id, parent_channel_id, channel_name\n)\nSELECT\n    user,\n    package,\n    COALESCE(channel_id, ''),\n    parent_channel_id,\n    channel_name\nFROM (\n    SELECT *, Max(post_time)\n    FROM Notification\n    GROUP BY user, package, channel_id\n);");
                // The CASE is built by joining one case-11 branch per category with newlines, with
                // no limit on count. Unmatched or NULL categories fall to ELSE and get NONE's
                // integer. key_hash is set to 0 for every copied row and a NULL sentiment becomes
                // -2. The join matches on COALESCE(channel_id, '') so that NULL channels find
                // their empty-string channel row. Type-1 activities longer than 10,800,000 ms (3
                // hours) or shorter than 1 ms are deleted afterwards.
                MigrationHelper.execAll(it12, StringsKt.trimIndent("\n            INSERT INTO NotificationTemp (\n                key_hash,\n                channel_internal_id,\n                post_time,\n                reference_time,\n                removed_time,\n                time_zone_offset,\n                importance,\n                user_sentiment,\n                removal_reason,\n                category,\n                flags\n            )\n            SELECT 0,\n            nc.internal_id,\n            n.post_time,\n            n.reference_time,\n            n.removed_time,\n            n.time_zone_offset,\n            n.importance,\n            COALESCE(n.sentiment, -2),\n            n.removed_reason,\n            CASE n.category\n                " + CollectionsKt.joinToString(NotificationCategory.getEntries(), "\n", "", "", -1, "...", category -> (CharSequence) new UpgradeStep(11).run(category)) + "\n                ELSE " + NotificationCategory.NONE.getAsInt() + "\n            END,\n            n.flags\n            FROM Notification n, NotificationChannel nc\n            WHERE n.user = nc.user\n                AND n.package = nc.package_name\n                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            "), "DROP TABLE Notification", "ALTER TABLE NotificationTemp RENAME TO Notification", "DELETE FROM Activity\nWHERE type = 1 AND\n    (duration < 1 OR duration > 10800000)");
                return Unit.INSTANCE;
            case 17:
                SqlDatabase it13 = (SqlDatabase) obj;
                // AppUseSession refers to AppUseId before that table exists, which SQLite accepts
                // because the reference is checked only when rows are written. The old Survey
                // table and its rows are dropped.
                MigrationHelper.execAll(it13, "CREATE TABLE IF NOT EXISTS AppUseSession (\n    'app_id' INTEGER NOT NULL REFERENCES AppUseId(internal_id) ON DELETE CASCADE,\n    'start_time' INTEGER PRIMARY KEY NOT NULL,\n    'duration' INTEGER NOT NULL,\n    'time_zone_offset' INTEGER NOT NULL,\n    'flags' INTEGER NOT NULL\n)", "CREATE TABLE IF NOT EXISTS AppUseId (\n    'internal_id' INTEGER PRIMARY KEY NOT NULL,\n    'package_name' TEXT NOT NULL\n)", "CREATE UNIQUE INDEX IF NOT EXISTS app_use_id_package_name_index ON AppUseId ('package_name')", "DROP TABLE IF EXISTS Survey");
                // Responses are keyed only by timestamp, so two responses with the same timestamp
                // cannot both be stored.
                it13.execSql("\n                CREATE TABLE IF NOT EXISTS SurveyResponse (\n                    'question_type' TEXT NOT NULL,\n                    'question_text' TEXT NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'response_data' TEXT NOT NULL,\n                    'response_text' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'upload_timestamp' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('timestamp')\n                )\n            ");
                return Unit.INSTANCE;
            case 18:
                SqlDatabase it14 = (SqlDatabase) obj;
                // Drops the three tables created by case 17 and recreates Survey with the schema
                // from case 10; survey rows dropped by case 17 do not come back.
                MigrationHelper.execAll(it14, "DROP TABLE IF EXISTS AppUseId", "DROP TABLE IF EXISTS AppUseSession", "DROP TABLE IF EXISTS SurveyResponse", "\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return Unit.INSTANCE;
            // IF NOT EXISTS leaves an existing RemoteFontMetadata table and its rows untouched,
            // unlike case 0.
            case 19:
                ((SqlDatabase) obj).execSql("CREATE TABLE IF NOT EXISTS RemoteFontMetadata (\n    'id' TEXT NOT NULL,\n    'variant' TEXT NOT NULL,\n    'scale' REAL NOT NULL,\n    'alphabet_scale' REAL NOT NULL,\n    'clock_scale' REAL NOT NULL,\n    PRIMARY KEY ('id', 'variant')\n)");
                return Unit.INSTANCE;
            case 20:
                // Sets a localized title and a fixed English message saying the check is not
                // available below Android 12.
                DialogView showDialog = (DialogView) obj;
                showDialog.setTitle(showDialog.context.getText(R.string.deep_links_check_title));
                DialogHelper.setMessage(showDialog, "Cannot check that on below Android 12", 6);
                return Unit.INSTANCE;
            case 21:
                // Same localized title as case 20, with a fixed message for a null UserState.
                DialogView showDialog2 = (DialogView) obj;
                showDialog2.setTitle(showDialog2.context.getText(R.string.deep_links_check_title));
                DialogHelper.setMessage(showDialog2, "UserState is null", 6);
                return Unit.INSTANCE;
            case 22:
                // Sets a plain Success title and an okay button with no click listener.
                DialogView showDialog3 = (DialogView) obj;
                showDialog3.setTitle("Success");
                DialogHelper.setPositiveButton(showDialog3, showDialog3.context.getText(R.string.button_okay), null, false, false, null, 62);
                return Unit.INSTANCE;
            // Returns the wrapped value as it is.
            case 23:
                return ((Wrapper) obj).value;
            case 24:
                // Formats as the label followed by the value in parentheses; label Size and value
                // 12 give "Size (12)".
                LabelledValue labelledValue = (LabelledValue) obj;
                return labelledValue.label + " (" + labelledValue.value + ")";
            case 25:
                Context ctx = (Context) obj;
                // The logo is layered over a solid background, and the same pattern is used in
                // every icon case below.
                Drawable logo = ctx.getDrawable(R.drawable.ic_logo_youtube_foreground);
                // an opaque white background behind the logo
                ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                return new LayeredIcon(colorDrawable, logo, true, 8);
            case 26:
                // Same build as case 25: a white layer under the translate logo.
                Context context = (Context) obj;
                Drawable logo2 = context.getDrawable(R.drawable.ic_logo_google_translate_foreground);
                ColorDrawable colorDrawable2 = new ColorDrawable(Color.WHITE);
                return new LayeredIcon(colorDrawable2, logo2, true, 8);
            case 27:
                // Uses a color read from resources through the Context for the background instead
                // of white.
                Context ctx2 = (Context) obj;
                Drawable logo3 = ctx2.getDrawable(R.drawable.ic_logo_wolfram_alpha_foreground);
                return new LayeredIcon(new ColorDrawable(ColorResolver.resolveColor(ctx2, R.color.wolfram_alpha)), logo3, true, 8);
            case 28:
                // Case 28 and the default branch build the same icon: the launcher foreground over
                // the niagara_ocean color.
                Context context2 = (Context) obj;
                return new LayeredIcon(new ColorDrawable(ColorResolver.resolveColor(context2, R.color.niagara_ocean)), context2.getDrawable(R.drawable.ic_launcher_foreground), true, 8);
            default:
                // Every selector not listed above ends here, so it must be given a Context, or the
                // cast fails.
                Context ctx3 = (Context) obj;
                return new LayeredIcon(new ColorDrawable(ColorResolver.resolveColor(ctx3, R.color.niagara_ocean)), ctx3.getDrawable(R.drawable.ic_launcher_foreground), true, 8);
        }
    }
}
