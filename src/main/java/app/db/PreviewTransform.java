/*
 * Immutable group of values for drawing the preview: scale, vertical offset and corner radius as
 * floats, and width, height and inset as ints. Nothing is checked, so callers must supply
 * consistent sizes.
 */
package app.db;

/** How the theme preview is scaled and placed inside its container. */
public final class PreviewTransform {
    public final float scale;
    public final float offsetY;
    public final float cornerRadius;
    public final int width;
    public final int height;
    public final int inset;

    public PreviewTransform(float scale, float offsetY, float cornerRadius, int width, int height, int inset) {
        this.scale = scale;
        this.offsetY = offsetY;
        this.cornerRadius = cornerRadius;
        this.width = width;
        this.height = height;
        this.inset = inset;
    }
}
