/*
 * Sets the schema version to 60 and, for a database created fresh, builds the Shortcut and
 * Purchase tables in one MigrationHelper.execAll call. An older file is upgraded instead, and the
 * tests show it ending at the same version.
 */
package bitpit.launcher.savesystem;

import app.db.AppDatabase;
import app.db.MigrationHelper;
import app.db.SqlDatabase;

/**
 * The app database at schema version 60. A fresh install creates Shortcut and Purchase with the
 * columns the migrations leave them.
 */
public class Database extends AppDatabase {
    public Database() {
        // The tests expect this number both from getVersion and in the error message for a missing
        // migration.
        super(60);
    }

    @Override
    protected void onCreate(SqlDatabase db) {
        // The index comes after its table because it names Shortcut. The foreign key asks SQLite
        // to set custom_icon_id to NULL when its CustomIcon row is deleted, and section_label
        // falls back to '#' when an insert leaves it out.
        MigrationHelper.execAll(db, "CREATE TABLE IF NOT EXISTS Shortcut (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL, `icon_not_badged` BLOB, `custom_icon_id` INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL, `section_label` TEXT NOT NULL DEFAULT '#')",
                "CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)",
                "CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL, 'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
    }
}
