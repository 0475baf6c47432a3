/*
 * A ScrollView carrying three public preview bounds for other code to set; they start at 0 and
 * this class never reads them. Layout inflation calls the (Context, AttributeSet) constructor.
 */
package bitpit.launcher.themes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The theme screen's scroll view; it knows where the theme preview lies in it. */
public class ClickScrollView extends ScrollView {
    public int previewTop;
    public int previewBottom;
    public int previewMargin;

    public ClickScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
