/*
 * On each layout change, recomputes how the theme preview is scaled to fit its container. It then
 * pushes the resulting transform into the activity's preview model and the preview bounds into the
 * scroll view. The freed-space and padding numbers come from the width and height given at
 * construction, not from the measured views.
 */
package app.db;

import android.view.View;

import bitpit.launcher.R;
import bitpit.launcher.themes.ClickScrollView;
import bitpit.launcher.themes.ThemesActivity;

import kotlin.math.MathKt;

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
        View content = this.themesActivity.previewContent;
        float widthScale = ((float) container.getWidth()) / ((float) content.getWidth());
        // scale that fits the preview content into its container
        float scale = Math.min(widthScale, ((float) container.getHeight()) / ((float) content.getHeight()));
        // This is half the horizontal space freed by scaling. A width of 1000 at scale 0.8 gives
        // 100; freedHeight is the same for height.
        float freedWidth = (((float) this.width) * (1.0f - scale)) / 2.0f;
        float freedHeight = (((float) this.height) * (1.0f - scale)) / 2.0f;
        // Moves the preview up by the freed height and adds the gap between the container's and
        // content's vertical positions.
        float offsetY = -freedHeight + (container.getY() - content.getY());
        float cornerRadius = ResourceUtils.getDimension(this.themesActivity, R.dimen.corner_radius_large);
        CornerSettings settings = this.cornerConfig;
        // The configured radius replaces the large default only when it is at least that default;
        // null settings or a smaller radius keep the default.
        if (settings != null && !(settings.cornerRadius < cornerRadius)) {
            cornerRadius = settings.cornerRadius;
        }
        // Padding is 3% of the width at the current scale. With width 1000 and scale 0.8, padding
        // is 24 and freedWidth is 100, so inset rounds to -76 and previewOffset becomes 76.
        float padding = ((float) this.width) * 0.03f * scale;
        int inset = MathKt.roundToInt(padding - freedWidth);
        this.themesActivity.previewOffset = Math.abs(inset);
        ThemePreviewModel previewModel = this.themesActivity.previewModel;
        previewModel.previewState.updateState(null, new PreviewTransform(scale, offsetY, cornerRadius, this.width, this.height, inset));
        ClickScrollView clickScrollView = this.themesActivity.scrollView;
        int containerTop = container.getTop();
        int containerBottom = container.getBottom();
        // Continuing the example, margin is 100 minus 48, which is 52.
        int margin = MathKt.roundToInt(freedWidth - (padding * 2.0f));
        clickScrollView.previewTop = containerTop;
        clickScrollView.previewBottom = containerBottom;
        clickScrollView.previewMargin = margin;
    }
}
