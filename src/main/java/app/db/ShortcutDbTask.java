/*
 * Runs one of thirty branches chosen by the integer kind fixed at construction, and casts the
 * untyped argument of run to whatever that branch needs. Some branches fill in a dialog, some
 * drive an animation target, some compute a boxed number or boolean, and the rest read rows from
 * the Purchase or Shortcut tables into a new list. Branches that only act return the shared value
 * vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r. Each table read opens a cursor, maps every
 * row to an entity or summary object, and closes the cursor in a finally block. Any throwable
 * raised in run, a failed cast included, leaves through rethrow unchanged.
 */
package app.db;

import android.content.Context;

import app.db.vq6GvNDPEA5J4c2CbtjnLzbPeRjqU;

import bitpit.launcher.R;

import java.util.ArrayList;

import kotlin.random.Random;

/**
 * Holds no state besides kind, so the same instance can run again and again. Each call touches
 * only the object passed to run.
 */
public final class ShortcutDbTask implements DbTask {

    /**
     * Picks the branch in run. Values 0 to 28 have their own case, and every other value, negative
     * ones included, falls through to the default usage query.
     */
    public final int kind;

    /**
     * Stores the branch selector. Nothing else is set up, because run reads no field but kind.
     */
    public ShortcutDbTask(int kind) {
        this.kind = kind;
    }

    /**
     * Stores kind just as the one-argument constructor does. run reads no other state of the
     * instance.
     */
    public ShortcutDbTask(ShortcutContext shortcutContext, int kind) {
		this.kind = kind;
    }

    /**
     * The caller must pass the type this kind expects: a connection for the table branches, a
     * dialog or animation target for the UI branches, a boxed number for kinds 12 and 13. A
     * mismatched argument throws ClassCastException, which the catch below rethrows as is.
     */
    @Override
    public final Object run(Object db) {
        try {
            // Each case either returns or throws, so no case falls through into the next one.
            switch (this.kind) {
                case 0:
                    // The cast is the first step, so a wrong argument type fails before any
                    // animation starts.
                    AnimationTarget animationTarget = (AnimationTarget) db;
                    AnimationConfig.Companion.getClass();
                    // The two calls run in order on the same target, the second with a last
                    // argument of 0 where the first had 100.
                    animationTarget.animate(0.1f, 5, 100);
                    animationTarget.animate(0.1f, 6, 0);
                    // UI and side-effect branches return this one shared value rather than null,
                    // so callers get a non-null result from every branch.
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 1:
                    AnimationTarget animationTarget2 = (AnimationTarget) db;
                    AnimationConfig.Companion.getClass();
                    animationTarget2.animate(0.3f, 7, 180);
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 2:
                    AnimationTarget animationTarget3 = (AnimationTarget) db;
                    AnimationConfig.Companion.getClass();
                    animationTarget3.animate(0.1f, 1, 10);
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 3:
                    AnimationTarget animationTarget4 = (AnimationTarget) db;
                    AnimationConfig.Companion.getClass();
                    animationTarget4.animate(0.1f, 3, 100);
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 4:
                    DialogView dialogView = (DialogView) db;
                    Context inviteContext = dialogView.context;
                    // The message text is built from two string resources, combined by
                    // StringHelper.format together with the dialog itself.
                    DialogHelper.setMessage(dialogView, StringHelper.format(inviteContext, R.string.account_please_enter_email, dialogView, R.string.invite_provide_email), 6);
                    // The positive button gets the continue label and a null listener.
                    DialogHelper.setPositiveButton(dialogView, inviteContext.getText(R.string.button_continue), null, false, false, null, 62);
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 5:
                    DialogView dialog = (DialogView) db;
                    Context dialogContext = dialog.context;
                    // Sets a loading title first. Then progress is shown, and the dialog state is
                    // marked non-dismissible, so the user can't close it while it stays in this
                    // state.
                    dialog.setTitle(dialogContext.getText(R.string.loading));
                    DialogHelper.showProgress(dialog);
                    dialog.state.dismissible = false;
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 6:
                    AnimationTarget animationTarget5 = (AnimationTarget) db;
                    AnimationConfig.Companion.getClass();
                    animationTarget5.animate(0.2f, 2, 0);
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 7: {
                    // Reads every Purchase row. Column positions are looked up by name, so the
                    // order of columns in SELECT * does not matter.
                    DbCursor cursor = ((DbConnection) db).rawQuery("SELECT * FROM Purchase");
                    try {
                        int purchaseTokenIndex = CursorColumns.getColumnIndex(cursor, "purchase_token");
                        int skuIndex = CursorColumns.getColumnIndex(cursor, "sku");
                        int purchaseTimeIndex = CursorColumns.getColumnIndex(cursor, "purchase_time");
                        int orderIdIndex = CursorColumns.getColumnIndex(cursor, "order_id");
                        int jwtIndex = CursorColumns.getColumnIndex(cursor, "jwt");
                        int flagsIndex = CursorColumns.getColumnIndex(cursor, "flags");
                        ArrayList list = new ArrayList();
                        // On an empty table the loop body never runs and the branch returns an
                        // empty list, not null.
                        while (cursor.moveToNext()) {
                            // jwt is checked for SQL NULL and mapped to a Java null. flags is read
                            // as a long and narrowed to int, which keeps only its low 32 bits.
                            list.add(new PurchaseEntity(cursor.getString(purchaseTokenIndex), cursor.getString(skuIndex), cursor.getLong(purchaseTimeIndex), cursor.getString(orderIdIndex), cursor.isNull(jwtIndex) ? null : cursor.getString(jwtIndex), (int) cursor.getLong(flagsIndex)));
                        }
                        return list;
                    } finally {
                        // The finally block closes the cursor after the list is built and also
                        // when a read throws, so no cursor outlives the call.
                        cursor.close();
                    }
                }
                case 8: {
                    // Reads the same rows and builds the same list of PurchaseEntity objects as
                    // case 7.
                    DbCursor cursor = ((DbConnection) db).rawQuery("SELECT * FROM Purchase");
                    try {
                        int purchaseTokenIndex = CursorColumns.getColumnIndex(cursor, "purchase_token");
                        int skuIndex = CursorColumns.getColumnIndex(cursor, "sku");
                        int purchaseTimeIndex = CursorColumns.getColumnIndex(cursor, "purchase_time");
                        int orderIdIndex = CursorColumns.getColumnIndex(cursor, "order_id");
                        int jwtIndex = CursorColumns.getColumnIndex(cursor, "jwt");
                        int flagsIndex = CursorColumns.getColumnIndex(cursor, "flags");
                        ArrayList list = new ArrayList();
                        while (cursor.moveToNext()) {
                            list.add(new PurchaseEntity(cursor.getString(purchaseTokenIndex), cursor.getString(skuIndex), cursor.getLong(purchaseTimeIndex), cursor.getString(orderIdIndex), cursor.isNull(jwtIndex) ? null : cursor.getString(jwtIndex), (int) cursor.getLong(flagsIndex)));
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                }
                case 9: {
                    // The statement goes through rawQuery like the queries, and the cursor it
                    // returns is closed in the finally block.
                    DbCursor cursor = ((DbConnection) db).rawQuery("DELETE FROM Purchase");
                    try {
                        // The result of moveToNext is ignored, and no column is read before the
                        // shared value is returned.
                        cursor.moveToNext();
                        return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                    } finally {
                        cursor.close();
                    }
                }
                case 10:
                    AnimationTarget animationTarget6 = (AnimationTarget) db;
                    AnimationConfig.Companion.getClass();
                    // Makes the same call as case 23.
                    animationTarget6.animate(0.1f, 3, 0);
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 11:
                    DialogView dialogView2 = (DialogView) db;
                    // Only the message is set here. Title and buttons are left as the dialog
                    // already has them.
                    DialogHelper.setMessage(dialogView2, StringHelper.format(dialogView2.context, R.string.invite_gift_redeeming_success_pro_dialog_title, dialogView2, R.string.invite_gift_redeeming_success_pro_dialog_message), 6);
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 12:
                    // The held value must be a Number. It is widened to double and compared with
                    // 1.0, so 1 gives true, 0.999 gives false, and 2.5 gives true.
                    return Boolean.valueOf(((Number) ((NumberHolder) db).value).doubleValue() >= 1.0d);
                case 13:
                    // The argument is unboxed as a Double and the result is 0.34 times x to the
                    // seventh power plus 0.00128. For example, x = 0.5 gives 0.0078125 × 0.34 +
                    // 0.00128 = 0.00393625, x = 1 gives 0.34128, and x = 0 gives 0.00128.
                    return Double.valueOf(Math.pow((Double) db, 7) * 0.34d + 0.00128d);
                case 14:
                    ((DbTaskHolder) db).execute();
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 15:
                    ShortcutFlagsChecker checker = (ShortcutFlagsChecker) db;
                    // Short-circuit AND: isRestricted is called only when isEnabled is true, and
                    // the result is true only for enabled and not restricted.
                    return Boolean.valueOf(checker.isEnabled() && !checker.isRestricted());
                case 16:
                    ShortcutStateHolder holder = (ShortcutStateHolder) db;
                    PreferenceKey key = Preferences.KEY;
                    // Returns what PreferenceReader.read yields for the holder's state, without
                    // converting it.
                    return PreferenceReader.read(holder.state);
                case 17:
                    DialogView dialog2 = (DialogView) db;
                    Context context = dialog2.context;
                    dialog2.setTitle(context.getText(R.string.restricted_settings_title));
                    DialogHelper.setIcon(dialog2, R.drawable.ic_ip_act_lock, 6);
                    // The positive button text comes from two resources joined by formatWithArgs,
                    // and its action is a new DialogAction built from the arguments 3, 6 and null.
                    DialogHelper.setPositiveButton(dialog2, StringHelper.formatWithArgs(context, R.string.restricted_settings_message, dialog2, 6, R.string.read_article), null, false, false, new DialogAction(3, 6, null), 30);
                    // A neutral button with a null listener is added after the positive one.
                    DialogHelper.setNeutralButton(dialog2, context.getText(R.string.i_read_the_article), null, 6);
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 18:
                    ShortcutFlagsHolder holder2 = (ShortcutFlagsHolder) db;
                    // Only sets the flag. Running it again leaves the holder as it is.
                    holder2.enabled = true;
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 19:
                    // 2147418112 is 2^31 - 65536. The sum fits in an int only while nextInt
                    // returns at most 2147418111. A result of 2147418112 would wrap to
                    // Integer.MIN_VALUE.
                    return Integer.valueOf(65536 + Random.Default.nextInt(2147418112));
                case 20:
                    // The argument is not cast here, so any object, or null, is accepted: null
                    // gives true and anything else gives false.
                    return Boolean.valueOf(db == null);
                case 21:
                    LauncherDialog dialog3 = (LauncherDialog) db;
                    Context launcherContext = dialog3.context;
                    // The title is set with a null second argument before the content, the three
                    // items and the two buttons are added.
                    dialog3.setTitle(launcherContext.getText(R.string.almost_done), null);
                    DialogHelper.setContent(dialog3, launcherContext.getText(R.string.set_default_launcher_dialog_description), false, 14);
                    // Each item gets its own new Object(), so no two items share an identity. The
                    // three items differ only in their texts and drawables.
                    DialogHelper.addItem(dialog3, new Object(), launcherContext.getText(R.string.set_default_launcher_dialog_new_home_title), launcherContext.getText(R.string.set_default_launcher_dialog_new_home_description), dialog3.getDrawable(R.drawable.ic_ip_act_home), null, false, 880);
                    DialogHelper.addItem(dialog3, new Object(), launcherContext.getText(R.string.set_default_launcher_dialog_launch_apps_title), launcherContext.getText(R.string.set_default_launcher_dialog_launch_apps_description), dialog3.getDrawable(R.drawable.ic_ip_act_launch), null, false, 880);
                    DialogHelper.addItem(dialog3, new Object(), launcherContext.getText(R.string.set_default_launcher_dialog_revert_back_title), launcherContext.getText(R.string.set_default_launcher_dialog_revert_back_description), dialog3.getDrawable(R.drawable.ic_ip_act_replay), null, false, 880);
                    // The primary button, set as default, and the secondary button both have null
                    // listeners here.
                    DialogHelper.setPrimaryButton(dialog3, launcherContext.getText(R.string.button_set_as_default), null, 6);
                    dialog3.setSecondaryButton(launcherContext.getText(R.string.button_i_am_unsure), null);
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 22:
                    LauncherDialog dialog4 = (LauncherDialog) db;
                    Context launcherContext2 = dialog4.context;
                    dialog4.setTitle(launcherContext2.getText(R.string.set_default_launcher_unsure_dialog_title), null);
                    DialogHelper.setContent(dialog4, launcherContext2.getText(R.string.set_default_launcher_unsure_dialog_message), false, 14);
                    // Shows two items, a reminder and the same revert-back item as case 21, in
                    // that order.
                    DialogHelper.addItem(dialog4, new Object(), launcherContext2.getText(R.string.get_a_reminder), launcherContext2.getText(R.string.set_default_launcher_unsure_dialog_reminder_description), dialog4.getDrawable(R.drawable.ic_ip_act_bell), null, false, 880);
                    DialogHelper.addItem(dialog4, new Object(), launcherContext2.getText(R.string.set_default_launcher_dialog_revert_back_title), launcherContext2.getText(R.string.set_default_launcher_dialog_revert_back_description), dialog4.getDrawable(R.drawable.ic_ip_act_replay), null, false, 880);
                    DialogHelper.setPrimaryButton(dialog4, launcherContext2.getText(R.string.button_set_as_default), null, 6);
                    // Only the secondary button label differs from case 21.
                    dialog4.setSecondaryButton(launcherContext2.getText(R.string.button_not_now), null);
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 23:
                    AnimationTarget animationTarget7 = (AnimationTarget) db;
                    AnimationConfig.Companion.getClass();
                    animationTarget7.animate(0.1f, 3, 0);
                    return vq6GvNDPEA5J4c2CbtjnLzbPeRjqU.UnT2bDG7vy0JZgmjKB4r;
                case 24: {
                    // Lists the chosen columns by name, so the positional reads below, 0 for id
                    // through 12 for custom_icon_id, rely on this exact order. WHERE flags & 2
                    // keeps rows whose flags have that bit set: flags 3 or 6 pass, flags 4 does
                    // not. Rows come back in ascending id order.
                    DbCursor cursor = ((DbConnection) db).rawQuery("\n        SELECT id, package_name, class_name, user, shortcut_id, launch_intents, label, normalized_label, section_label, flags, type, usage, custom_icon_id FROM Shortcut\n        WHERE flags & 2\n        ORDER BY id ASC\n        ");
                    try {
                        ArrayList list = new ArrayList();
                        while (cursor.moveToNext()) {
                            // id is read as a long and narrowed to int, as are flags, type and
                            // usage below.
                            int id = (int) cursor.getLong(0);
                            String packageName = cursor.getString(1);
                            String className = cursor.isNull(2) ? null : cursor.getString(2);
                            long user = cursor.getLong(3);
                            String shortcutId = cursor.getString(4);
                            String launchIntents = cursor.getString(5);
                            String label = cursor.getString(6);
                            String normalizedLabel = cursor.getString(7);
                            ShortcutCategory.Companion.getClass();
                            // The category is derived from normalized_label alone, and the
                            // normalized label itself is not stored in the summary.
                            ShortcutCategory category = ShortcutCategoryParser.parse(normalizedLabel);
                            String sectionLabel = cursor.getString(8);
                            int flags = (int) cursor.getLong(9);
                            int type = (int) cursor.getLong(10);
                            int usage = (int) cursor.getLong(11);
                            // A NULL custom_icon_id gives a null Long, not 0, so callers can tell
                            // that no custom icon is set.
                            Long customIconId = cursor.isNull(12) ? null : Long.valueOf(cursor.getLong(12));
                            list.add(new ShortcutSummary(id, packageName, className, user, shortcutId, launchIntents, label, category, sectionLabel, flags, type, usage, customIconId));
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                }
                case 25: {
                    // Loads every Shortcut row with all columns. Positions are looked up by name,
                    // so adding columns to the table does not shift these reads.
                    DbCursor cursor = ((DbConnection) db).rawQuery("SELECT * FROM Shortcut");
                    try {
                        int idIndex = CursorColumns.getColumnIndex(cursor, "id");
                        int packageNameIndex = CursorColumns.getColumnIndex(cursor, "package_name");
                        int classNameIndex = CursorColumns.getColumnIndex(cursor, "class_name");
                        int userIndex = CursorColumns.getColumnIndex(cursor, "user");
                        int shortcutIdIndex = CursorColumns.getColumnIndex(cursor, "shortcut_id");
                        int launchIntentsIndex = CursorColumns.getColumnIndex(cursor, "launch_intents");
                        int categoriesIndex = CursorColumns.getColumnIndex(cursor, "categories");
                        int labelIndex = CursorColumns.getColumnIndex(cursor, "label");
                        int originalLabelIndex = CursorColumns.getColumnIndex(cursor, "original_label");
                        int normalizedLabelIndex = CursorColumns.getColumnIndex(cursor, "normalized_label");
                        int sectionLabelIndex = CursorColumns.getColumnIndex(cursor, "section_label");
                        int flagsIndex = CursorColumns.getColumnIndex(cursor, "flags");
                        int originalIconIndex = CursorColumns.getColumnIndex(cursor, "original_icon");
                        int timeStampIndex = CursorColumns.getColumnIndex(cursor, "time_stamp");
                        int typeIndex = CursorColumns.getColumnIndex(cursor, "type");
                        int fallbackAppIdIndex = CursorColumns.getColumnIndex(cursor, "fallback_app_id");
                        int appIdIndex = CursorColumns.getColumnIndex(cursor, "app_id");
                        int usageIndex = CursorColumns.getColumnIndex(cursor, "usage");
                        int iconResIndex = CursorColumns.getColumnIndex(cursor, "icon_res");
                        int longLabelIndex = CursorColumns.getColumnIndex(cursor, "long_label");
                        int rankIndex = CursorColumns.getColumnIndex(cursor, "rank");
                        int customIconIdIndex = CursorColumns.getColumnIndex(cursor, "custom_icon_id");
                        int iconIndex = CursorColumns.getColumnIndex(cursor, "icon");
                        int iconNotBadgedIndex = CursorColumns.getColumnIndex(cursor, "icon_not_badged");
                        int originalIconColorIndex = CursorColumns.getColumnIndex(cursor, "original_icon_color");
                        int iconColorIndex = CursorColumns.getColumnIndex(cursor, "icon_color");
                        ArrayList list = new ArrayList();
                        while (cursor.moveToNext()) {
                            int id = (int) cursor.getLong(idIndex);
                            String packageName = cursor.getString(packageNameIndex);
                            String className = cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex);
                            long user = cursor.getLong(userIndex);
                            String shortcutId = cursor.getString(shortcutIdIndex);
                            String launchIntents = cursor.getString(launchIntentsIndex);
                            String categories = cursor.getString(categoriesIndex);
                            String label = cursor.getString(labelIndex);
                            String originalLabel = cursor.isNull(originalLabelIndex) ? null : cursor.getString(originalLabelIndex);
                            String normalizedLabel = cursor.getString(normalizedLabelIndex);
                            ShortcutCategory.Companion.getClass();
                            ShortcutCategory category = ShortcutCategoryParser.parse(normalizedLabel);
                            String sectionLabel = cursor.getString(sectionLabelIndex);
                            int flags = (int) cursor.getLong(flagsIndex);
                            // original_icon is read as raw bytes when present and as null when the
                            // column is NULL. icon_res and long_label below follow the same rule
                            // for strings.
                            byte[] originalIcon = cursor.isNull(originalIconIndex) ? null : cursor.getBlob(originalIconIndex);
                            long timeStamp = cursor.getLong(timeStampIndex);
                            int type = (int) cursor.getLong(typeIndex);
                            int fallbackAppId = (int) cursor.getLong(fallbackAppIdIndex);
                            int appId = (int) cursor.getLong(appIdIndex);
                            int usage = (int) cursor.getLong(usageIndex);
                            String iconResName = cursor.isNull(iconResIndex) ? null : cursor.getString(iconResIndex);
                            String longLabel = cursor.isNull(longLabelIndex) ? null : cursor.getString(longLabelIndex);
                            int rank = (int) cursor.getLong(rankIndex);
                            Long customIconId = cursor.isNull(customIconIdIndex) ? null : Long.valueOf(cursor.getLong(customIconIdIndex));
                            // The constructor takes 22 values. icon, iconNotBadged and both colors
                            // are not among them and are set on the entity right after.
                            ShortcutEntity shortcutEntity = new ShortcutEntity(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, category, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconResName, longLabel, rank, customIconId);
                            // A NULL icon is stored as null rather than as an empty array. The
                            // unbadged icon gets the same handling.
                            if (cursor.isNull(iconIndex)) {
                                shortcutEntity.icon = null;
                            } else {
                                shortcutEntity.icon = cursor.getBlob(iconIndex);
                            }
                            if (cursor.isNull(iconNotBadgedIndex)) {
                                shortcutEntity.iconNotBadged = null;
                            } else {
                                shortcutEntity.iconNotBadged = cursor.getBlob(iconNotBadgedIndex);
                            }
                            // Both colors are narrowed to int, and a SQL NULL in these columns is
                            // not checked.
                            shortcutEntity.originalIconColor = (int) cursor.getLong(originalIconColorIndex);
                            shortcutEntity.iconColor = (int) cursor.getLong(iconColorIndex);
                            list.add(shortcutEntity);
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                }
                case 26: {
                    // Selects only the id column, for rows whose type equals the one bound
                    // parameter.
                    DbCursor cursor = ((DbConnection) db).rawQuery("SELECT id FROM Shortcut WHERE type = (?)");
                    try {
                        // SQLite numbers parameters from 1, so this binds 0 to the single
                        // placeholder. It must happen before the first moveToNext, which runs the
                        // query.
                        cursor.bindLong(1, 0);
                        ArrayList list = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Each id is boxed as an Integer, so the result is a list of row ids
                            // and not of entities.
                            list.add(Integer.valueOf((int) cursor.getLong(0)));
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                }
                case 27: {
                    // Keeps rows of type 0. Rows with flag bit 4 set come first, because flags & 4
                    // is 4 for them and 0 for the others, and rank breaks ties in ascending order.
                    // For example, rows (flags 0, rank 1), (flags 4, rank 2) and (flags 4, rank 1)
                    // come back as rank 1 with bit 4, rank 2 with bit 4, then rank 1 without it.
                    DbCursor cursor = ((DbConnection) db).rawQuery("\n        SELECT * FROM Shortcut\n        WHERE type == 0\n        ORDER BY (flags & 4) DESC, rank ASC\n        ");
                    try {
                        int idIndex = CursorColumns.getColumnIndex(cursor, "id");
                        int packageNameIndex = CursorColumns.getColumnIndex(cursor, "package_name");
                        int classNameIndex = CursorColumns.getColumnIndex(cursor, "class_name");
                        int userIndex = CursorColumns.getColumnIndex(cursor, "user");
                        int shortcutIdIndex = CursorColumns.getColumnIndex(cursor, "shortcut_id");
                        int launchIntentsIndex = CursorColumns.getColumnIndex(cursor, "launch_intents");
                        int categoriesIndex = CursorColumns.getColumnIndex(cursor, "categories");
                        int labelIndex = CursorColumns.getColumnIndex(cursor, "label");
                        int originalLabelIndex = CursorColumns.getColumnIndex(cursor, "original_label");
                        int normalizedLabelIndex = CursorColumns.getColumnIndex(cursor, "normalized_label");
                        int sectionLabelIndex = CursorColumns.getColumnIndex(cursor, "section_label");
                        int flagsIndex = CursorColumns.getColumnIndex(cursor, "flags");
                        int originalIconIndex = CursorColumns.getColumnIndex(cursor, "original_icon");
                        int timeStampIndex = CursorColumns.getColumnIndex(cursor, "time_stamp");
                        int typeIndex = CursorColumns.getColumnIndex(cursor, "type");
                        int fallbackAppIdIndex = CursorColumns.getColumnIndex(cursor, "fallback_app_id");
                        int appIdIndex = CursorColumns.getColumnIndex(cursor, "app_id");
                        int usageIndex = CursorColumns.getColumnIndex(cursor, "usage");
                        int iconResIndex = CursorColumns.getColumnIndex(cursor, "icon_res");
                        int longLabelIndex = CursorColumns.getColumnIndex(cursor, "long_label");
                        int rankIndex = CursorColumns.getColumnIndex(cursor, "rank");
                        int customIconIdIndex = CursorColumns.getColumnIndex(cursor, "custom_icon_id");
                        int iconIndex = CursorColumns.getColumnIndex(cursor, "icon");
                        int iconNotBadgedIndex = CursorColumns.getColumnIndex(cursor, "icon_not_badged");
                        int originalIconColorIndex = CursorColumns.getColumnIndex(cursor, "original_icon_color");
                        int iconColorIndex = CursorColumns.getColumnIndex(cursor, "icon_color");
                        ArrayList list = new ArrayList();
                        while (cursor.moveToNext()) {
                            int id = (int) cursor.getLong(idIndex);
                            String packageName = cursor.getString(packageNameIndex);
                            String className = cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex);
                            long user = cursor.getLong(userIndex);
                            String shortcutId = cursor.getString(shortcutIdIndex);
                            String launchIntents = cursor.getString(launchIntentsIndex);
                            String categories = cursor.getString(categoriesIndex);
                            String label = cursor.getString(labelIndex);
                            String originalLabel = cursor.isNull(originalLabelIndex) ? null : cursor.getString(originalLabelIndex);
                            String normalizedLabel = cursor.getString(normalizedLabelIndex);
                            ShortcutCategory.Companion.getClass();
                            ShortcutCategory category = ShortcutCategoryParser.parse(normalizedLabel);
                            String sectionLabel = cursor.getString(sectionLabelIndex);
                            int flags = (int) cursor.getLong(flagsIndex);
                            byte[] originalIcon = cursor.isNull(originalIconIndex) ? null : cursor.getBlob(originalIconIndex);
                            long timeStamp = cursor.getLong(timeStampIndex);
                            int type = (int) cursor.getLong(typeIndex);
                            int fallbackAppId = (int) cursor.getLong(fallbackAppIdIndex);
                            int appId = (int) cursor.getLong(appIdIndex);
                            int usage = (int) cursor.getLong(usageIndex);
                            String iconResName = cursor.isNull(iconResIndex) ? null : cursor.getString(iconResIndex);
                            String longLabel = cursor.isNull(longLabelIndex) ? null : cursor.getString(longLabelIndex);
                            int rank = (int) cursor.getLong(rankIndex);
                            Long customIconId = cursor.isNull(customIconIdIndex) ? null : Long.valueOf(cursor.getLong(customIconIdIndex));
                            // The mapping is the same as in case 25, so a change to the entity's
                            // fields has to be made in each full-row branch and in
                            // loadPinnedShortcuts.
                            ShortcutEntity shortcutEntity = new ShortcutEntity(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, category, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconResName, longLabel, rank, customIconId);
                            if (cursor.isNull(iconIndex)) {
                                shortcutEntity.icon = null;
                            } else {
                                shortcutEntity.icon = cursor.getBlob(iconIndex);
                            }
                            if (cursor.isNull(iconNotBadgedIndex)) {
                                shortcutEntity.iconNotBadged = null;
                            } else {
                                shortcutEntity.iconNotBadged = cursor.getBlob(iconNotBadgedIndex);
                            }
                            shortcutEntity.originalIconColor = (int) cursor.getLong(originalIconColorIndex);
                            shortcutEntity.iconColor = (int) cursor.getLong(iconColorIndex);
                            list.add(shortcutEntity);
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                }
                case 28:
                    // Hands the connection to loadPinnedShortcuts, which returns the list
                    // directly.
                    return loadPinnedShortcuts((DbConnection) db);
                default: {
                    // Any kind not matched above lands here. It reads six columns of type-0 rows,
                    // and the reads below rely on this column order.
                    DbCursor cursor = ((DbConnection) db).rawQuery("\n        SELECT id, shortcut_id, time_stamp, package_name, user, flags FROM Shortcut\n        WHERE type = 0\n        ");
                    try {
                        ArrayList list = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Moves past the id column; its value is discarded and not passed to
                            // ShortcutUsage.
                            cursor.getLong(0);
                            String shortcutId = cursor.getString(1);
                            long timeStamp = cursor.getLong(2);
                            String packageName = cursor.getString(3);
                            long user = cursor.getLong(4);
                            int flags = (int) cursor.getLong(5);
                            // The constructor order differs from the SELECT order: flags, time
                            // stamp, user, shortcut id, package name.
                            list.add(new ShortcutUsage(flags, timeStamp, user, shortcutId, packageName));
                        }
                        return list;
                    } finally {
                        cursor.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Wraps nothing: the original throwable, checked or not, reaches the caller with its
            // own type and stack trace.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds full ShortcutEntity objects for rows with flag bit 2 set, using the same filter as
     * case 24. Unlike case 24, the query has no ORDER BY, so the list comes back in whatever order
     * SQLite returns. An empty match gives an empty list.
     */
    private final Object loadPinnedShortcuts(DbConnection connection) throws Exception {
        // flags & 2 is nonzero exactly when bit 2 is set: flags 2 or 7 match, and flags 0, 1 or 4
        // do not.
        DbCursor cursor = connection.rawQuery("\n        SELECT * FROM Shortcut\n        WHERE flags & 2\n        ");
        try {
            int idIndex = CursorColumns.getColumnIndex(cursor, "id");
            int packageNameIndex = CursorColumns.getColumnIndex(cursor, "package_name");
            int classNameIndex = CursorColumns.getColumnIndex(cursor, "class_name");
            int userIndex = CursorColumns.getColumnIndex(cursor, "user");
            int shortcutIdIndex = CursorColumns.getColumnIndex(cursor, "shortcut_id");
            int launchIntentsIndex = CursorColumns.getColumnIndex(cursor, "launch_intents");
            int categoriesIndex = CursorColumns.getColumnIndex(cursor, "categories");
            int labelIndex = CursorColumns.getColumnIndex(cursor, "label");
            int originalLabelIndex = CursorColumns.getColumnIndex(cursor, "original_label");
            int normalizedLabelIndex = CursorColumns.getColumnIndex(cursor, "normalized_label");
            int sectionLabelIndex = CursorColumns.getColumnIndex(cursor, "section_label");
            int flagsIndex = CursorColumns.getColumnIndex(cursor, "flags");
            int originalIconIndex = CursorColumns.getColumnIndex(cursor, "original_icon");
            int timeStampIndex = CursorColumns.getColumnIndex(cursor, "time_stamp");
            int typeIndex = CursorColumns.getColumnIndex(cursor, "type");
            int fallbackAppIdIndex = CursorColumns.getColumnIndex(cursor, "fallback_app_id");
            int appIdIndex = CursorColumns.getColumnIndex(cursor, "app_id");
            int usageIndex = CursorColumns.getColumnIndex(cursor, "usage");
            int iconResIndex = CursorColumns.getColumnIndex(cursor, "icon_res");
            int longLabelIndex = CursorColumns.getColumnIndex(cursor, "long_label");
            int rankIndex = CursorColumns.getColumnIndex(cursor, "rank");
            int customIconIdIndex = CursorColumns.getColumnIndex(cursor, "custom_icon_id");
            int iconIndex = CursorColumns.getColumnIndex(cursor, "icon");
            int iconNotBadgedIndex = CursorColumns.getColumnIndex(cursor, "icon_not_badged");
            int originalIconColorIndex = CursorColumns.getColumnIndex(cursor, "original_icon_color");
            int iconColorIndex = CursorColumns.getColumnIndex(cursor, "icon_color");
            ArrayList arrayList = new ArrayList();
            // Each row becomes one entity, with nullable columns checked for NULL before they are
            // read.
            while (cursor.moveToNext()) {
                int id = (int) cursor.getLong(idIndex);
                String packageName = cursor.getString(packageNameIndex);
                String className = cursor.isNull(classNameIndex) ? null : cursor.getString(classNameIndex);
                long user = cursor.getLong(userIndex);
                String shortcutId = cursor.getString(shortcutIdIndex);
                String launchIntents = cursor.getString(launchIntentsIndex);
                String categories = cursor.getString(categoriesIndex);
                String label = cursor.getString(labelIndex);
                String originalLabel = cursor.isNull(originalLabelIndex) ? null : cursor.getString(originalLabelIndex);
                String normalizedLabel = cursor.getString(normalizedLabelIndex);
                ShortcutCategory.Companion.getClass();
                ShortcutCategory category = ShortcutCategoryParser.parse(normalizedLabel);
                String sectionLabel = cursor.getString(sectionLabelIndex);
                int flags = (int) cursor.getLong(flagsIndex);
                byte[] originalIcon = cursor.isNull(originalIconIndex) ? null : cursor.getBlob(originalIconIndex);
                long timeStamp = cursor.getLong(timeStampIndex);
                int type = (int) cursor.getLong(typeIndex);
                int fallbackAppId = (int) cursor.getLong(fallbackAppIdIndex);
                int appId = (int) cursor.getLong(appIdIndex);
                int usage = (int) cursor.getLong(usageIndex);
                String iconResName = cursor.isNull(iconResIndex) ? null : cursor.getString(iconResIndex);
                String longLabel = cursor.isNull(longLabelIndex) ? null : cursor.getString(longLabelIndex);
                int rank = (int) cursor.getLong(rankIndex);
                Long customIconId = cursor.isNull(customIconIdIndex) ? null : Long.valueOf(cursor.getLong(customIconIdIndex));
                ShortcutEntity shortcutEntity = new ShortcutEntity(id, packageName, className, user, shortcutId, launchIntents, categories, label, originalLabel, category, sectionLabel, flags, originalIcon, timeStamp, type, fallbackAppId, appId, usage, iconResName, longLabel, rank, customIconId);
                if (cursor.isNull(iconIndex)) {
                    shortcutEntity.icon = null;
                } else {
                    shortcutEntity.icon = cursor.getBlob(iconIndex);
                }
                if (cursor.isNull(iconNotBadgedIndex)) {
                    shortcutEntity.iconNotBadged = null;
                } else {
                    shortcutEntity.iconNotBadged = cursor.getBlob(iconNotBadgedIndex);
                }
                shortcutEntity.originalIconColor = (int) cursor.getLong(originalIconColorIndex);
                shortcutEntity.iconColor = (int) cursor.getLong(iconColorIndex);
                arrayList.add(shortcutEntity);
            }
            // The return inside try runs the finally block first, so the cursor is closed before
            // the list reaches the caller.
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast into no check at all, so the throwable is thrown as is.
        // Since T is inferred as an unchecked type at the call site, run needs no throws clause,
        // and the return type lets the caller write throw rethrow(...) to end that path.
        throw (T) thrown;
    }
}
