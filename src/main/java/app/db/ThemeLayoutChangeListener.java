package app.db;

import android.view.View;

import bitpit.launcher.R;
import bitpit.launcher.themes.ClickScrollView;
import bitpit.launcher.themes.ThemesActivity;

import kotlin.math.MathKt;

/**
 * Recomputes the theme preview transform every time the observed view is laid out again. It uses
 * the fixed width and height given at construction, not the new layout bounds.
 */
public final class ThemeLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ThemesActivity themesActivity;
    public final int width;
    public final int height;
    public final CornerSettings cornerConfig;

    public ThemeLayoutChangeListener(ThemesActivity themesActivity, int width, int height, CornerSettings cornerConfig) {
        this.themesActivity = themesActivity;
        this.width = width;
        this.height = height;
        this.cornerConfig = cornerConfig;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View container = this.themesActivity.previewContainer;
        if (container == null) {
            container = null;
        }
        int width2 = container.getWidth();
        View content = this.themesActivity.previewContent;
        if (content == null) {
            content = null;
        }
        // This is float division, so a content view of zero width gives Infinity or NaN here
        // instead of throwing.
        float width1 = ((float) width2) / ((float) content.getWidth());
        View container2 = this.themesActivity.previewContainer;
        if (container2 == null) {
            container2 = null;
        }
        int height2 = container2.getHeight();
        View content2 = this.themesActivity.previewContent;
        if (content2 == null) {
            content2 = null;
        }
        // scale that fits the preview content into its container
        float f = Math.min(width1, ((float) height2) / ((float) content2.getHeight()));
        // This is half the horizontal space freed by scaling. A width of 1000 at scale 0.8 gives
        // 100; f3 is the same for height.
        float f2 = (((float) this.width) * (1.0f - f)) / 2.0f;
        float f3 = (((float) this.height) * (1.0f - f)) / 2.0f;
        View container3 = this.themesActivity.previewContainer;
        if (container3 == null) {
            container3 = null;
        }
        float y = container3.getY();
        View content3 = this.themesActivity.previewContent;
        if (content3 == null) {
            content3 = null;
        }
        float y2 = ((float) (-f3)) + (y - content3.getY());
        float cornerRadius = ResourceUtils.getDimension(this.themesActivity, R.dimen.corner_radius_large);
        CornerSettings settings = this.cornerConfig;
        // The configured radius replaces the large default only when it is not smaller than that
        // default.
        if (settings != null && !(settings.cornerRadius < cornerRadius)) {
            cornerRadius = settings.cornerRadius;
        }
        // This is three percent of the scaled width. With 1000 and 0.8 it is 24, so inset rounds
        // to 24 - 100 = -76 and previewOffset becomes 76.
        float f4 = ((float) this.width) * 0.03f * f;
        int inset = MathKt.roundToInt(f4 - f2);
        this.themesActivity.previewOffset = Math.abs(inset);
        ThemesActivity themesActivity2 = this.themesActivity;
        ThemePreviewModel previewModel = themesActivity2.previewModel;
        if (previewModel == null) {
            previewModel = null;
        }
        previewModel.previewState.updateState(null, new PreviewTransform(f, y2, cornerRadius, this.width, this.height, inset));
        ClickScrollView clickScrollView = themesActivity2.scrollView;
        View container4 = themesActivity2.previewContainer;
        if (container4 == null) {
            container4 = null;
        }
        int containerTop = container4.getTop();
        View container5 = themesActivity2.previewContainer;
        if (container5 == null) {
            container5 = null;
        }
        int containerBottom = container5.getBottom();
        // With the same numbers, 100 - 2 * 24 gives a margin of 52.
        int margin = MathKt.roundToInt(f2 - (f4 * 2.0f));
        ClickScrollView cl = clickScrollView;
        cl.previewTop = containerTop;
        cl.previewBottom = containerBottom;
        cl.previewMargin = margin;
    }
}
