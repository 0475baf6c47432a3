// Stand-in for the device's window-layout extension type androidx.window.extensions.layout.WindowLayoutInfo.
package androidx.window.extensions.layout;

import java.util.List;

/** The display features (folds, hinges) that cross a window at one moment. */
public class WindowLayoutInfo {
    private final List displayFeatures;

    /**
     * Accepts any list elements (the tests pass a Rect); the library's constructor takes
     * DisplayFeature only.
     */
    public WindowLayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List getDisplayFeatures() {
        return this.displayFeatures;
    }
}
