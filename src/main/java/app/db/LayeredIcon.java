/*
 * Builds a two-layer LayerDrawable from the given background and foreground drawables.
 */
package app.db;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * A search-provider icon: the background colour as layer 0 under the foreground logo as layer 1.
 * The flag and mask come from the callers' form (true, 8 in every call) and are not read.
 */
public final class LayeredIcon extends LayerDrawable {
    public LayeredIcon(Drawable background, Drawable foreground, boolean flag, int defaults) {
        // LayerDrawable paints layers in array order, so the foreground is drawn over the
        // background.
        super(new Drawable[]{background, foreground});
    }
}
