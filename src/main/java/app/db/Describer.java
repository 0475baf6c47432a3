/*
 * Builds "package/tag" text for a MediaController, or "null" when there is none, for debug
 * strings.
 */
package app.db;

import android.media.session.MediaController;

/**
 * Short text for debug strings.
 */
public final class Describer {
    private Describer() {
    }

    /** The controller's package and session tag. */
    public static String describe(MediaController controller) {
        return controller == null ? "null" : controller.getPackageName() + "/" + controller.getTag();
    }
}
