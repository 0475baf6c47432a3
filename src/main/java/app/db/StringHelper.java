/*
 * Resolves resource strings and finishes format builders; formatWithArgs does the work, and format
 * is its one-argument case.
 */
package app.db;

import android.content.Context;

/**
 * String helpers shared by the tasks and value factories.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** The finished structure of what the format builder has appended. */
    public static ModuleGroup build(FormatBuilder builder) {
        return new ModuleGroup(builder.parts.items);
    }

    /** The string res with the text of the string argRes in its placeholder. */
    public static String format(Context context, int res, DialogView dialog, int argRes) {
        return formatWithArgs(context, res, dialog, 0, argRes);
    }

    /** The string res with the texts of the strings argRes in its placeholders, in order. */
    public static String formatWithArgs(Context context, int res, DialogView dialog, int flags, int... argRes) {
        // Each argument is fetched with getText, so a styled resource arrives as a CharSequence,
        // and getString then formats it as plain text.
        Object[] args = new Object[argRes.length];
        for (int i = 0; i < argRes.length; i++) {
            args[i] = context.getText(argRes[i]);
        }
        // The arguments fill %1$s, %2$s in order: argRes {a, b} gives getString(res, text(a),
        // text(b)), and an empty argRes formats with no arguments.
        return context.getString(res, args);
    }
}
