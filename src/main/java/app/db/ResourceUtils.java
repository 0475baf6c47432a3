/*
 * Static wrapper over Resources.getDimension, which returns the dimension scaled by the display
 * metrics as a float.
 */
package app.db;

import android.content.Context;

/** Resource look-ups. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The dimension in pixels. */
    public static float getDimension(Context context, int id) {
        return context.getResources().getDimension(id);
    }
}
