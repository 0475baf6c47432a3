/*
 * Turns a colour resource id into its colour int through the given Context.
 */
package app.db;

import android.content.Context;

/** Reads colour resources. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolveColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
