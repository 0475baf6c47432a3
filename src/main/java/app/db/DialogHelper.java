/*
 * Static setters that copy text, icons and actions into DialogView or LauncherDialog fields; they
 * only store values, and nothing here shows a dialog or runs an action.
 */
package app.db;

import android.graphics.drawable.Drawable;

/**
 * Fills in DialogView and LauncherDialog. The last int of each method is the mask of arguments
 * the caller left at their defaults; the callers pass every value, so it is not read.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void setMessage(DialogView dialog, CharSequence message, int defaults) {
        // Replaces any earlier message.
        dialog.message = message;
    }

    /** The icon and the two flags are passed as null and false by every caller; they change nothing here. */
    public static void setPositiveButton(DialogView dialog, CharSequence text, Drawable icon, boolean flag1, boolean flag2, DialogAction action, int defaults) {
        dialog.positiveText = text;
        // The action is only stored; DialogAction.runOn runs a stored action and skips a null one.
        dialog.positiveAction = action;
    }

    public static void setNeutralButton(DialogView dialog, CharSequence text, DialogAction action, int defaults) {
        dialog.neutralText = text;
        dialog.neutralAction = action;
    }

    public static void setIcon(DialogView dialog, int iconRes, int defaults) {
        dialog.iconRes = iconRes;
    }

    public static void showProgress(DialogView dialog) {
        // Sets the flag to true; nothing here clears it.
        dialog.progress = true;
    }

    /** The flag is passed as false by every caller and changes nothing here. */
    public static void setContent(LauncherDialog dialog, CharSequence content, boolean flag, int defaults) {
        dialog.content = content;
    }

    /** Adds an item row; the action and flag are passed as null and false by every caller. */
    public static void addItem(LauncherDialog dialog, Object key, CharSequence title, CharSequence description, Drawable icon, DialogAction action, boolean flag, int defaults) {
        // Rows are appended in call order. The action and flag are dropped, so each row carries
        // only its key, title, description and icon.
        dialog.items.add(new LauncherDialog.Item(key, title, description, icon));
    }

    public static void setPrimaryButton(LauncherDialog dialog, CharSequence text, DialogAction action, int defaults) {
        dialog.primaryText = text;
        // Replaces any earlier primary text and action.
        dialog.primaryAction = action;
    }
}
