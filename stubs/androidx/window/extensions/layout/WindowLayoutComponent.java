// Stand-in for the device's window-layout extension interface androidx.window.extensions.layout.WindowLayoutComponent.
package androidx.window.extensions.layout;

import android.app.Activity;

import java.util.function.Consumer;

/** Reports each activity's WindowLayoutInfo to the consumers registered for it. */
public interface WindowLayoutComponent {
    void addWindowLayoutInfoListener(Activity activity, Consumer<WindowLayoutInfo> consumer);

    void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer);
}
