/*
 * Builds the theme screen in onCreate. It inflates the layout, finds the scroll view and preview
 * views, and sizes the preview content to the full display in pixels. It then reads the top-left
 * corner radius where the platform offers it, and hands display size and corners to a
 * ThemeLayoutChangeListener that is called on each layout change of the container.
 */
package bitpit.launcher.themes;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.RoundedCorner;
import android.view.View;
import android.view.ViewGroup;

import app.db.CornerSettings;
import app.db.ThemeLayoutChangeListener;
import app.db.ThemePreviewModel;

import bitpit.launcher.R;

/** The theme screen: a preview of the home screen, at screen size, fitted into its container. */
public class ThemesActivity extends Activity {
    public ClickScrollView scrollView;
    public View previewContainer;
    public View previewContent;
    public ThemePreviewModel previewModel;
    public int previewOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);
        this.scrollView = findViewById(R.id.scroll_view);
        this.previewContainer = findViewById(R.id.preview_container);
        this.previewContent = findViewById(R.id.preview_content);
        this.previewModel = new ThemePreviewModel();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The params are changed in place before the first layout, so the view is first measured
        // at display size: 1080 by 2400 on a screen of that size.
        ViewGroup.LayoutParams params = this.previewContent.getLayoutParams();
        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels;
        CornerSettings corners = null;
        // getRoundedCorner exists only from API 31, so older devices keep corners null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RoundedCorner corner = getWindowManager().getDefaultDisplay().getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
            // The platform returns null when the display has no rounded corner at that position.
            if (corner != null) {
                corners = new CornerSettings(corner.getRadius());
            }
        }
        this.previewContainer.addOnLayoutChangeListener(new ThemeLayoutChangeListener(this, metrics.widthPixels, metrics.heightPixels, corners));
    }
}
