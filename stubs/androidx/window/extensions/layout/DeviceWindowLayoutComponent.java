// Stand-in for the device's implementation of androidx.window.extensions.layout.WindowLayoutComponent
// (the vendor extension a device ships). This device has no folds: each activity starts with no display features.
package androidx.window.extensions.layout;

import android.app.Activity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/** Keeps each activity's current layout and hands it to that activity's consumers. */
public final class DeviceWindowLayoutComponent implements WindowLayoutComponent {
    public static final DeviceWindowLayoutComponent INSTANCE = new DeviceWindowLayoutComponent();

    public final Map<Consumer<WindowLayoutInfo>, Activity> activityByConsumer = new LinkedHashMap<>();
    public final Map<Activity, WindowLayoutInfo> layoutByActivity = new LinkedHashMap<>();

    @Override
    public synchronized void addWindowLayoutInfoListener(Activity activity, Consumer<WindowLayoutInfo> consumer) {
        this.activityByConsumer.put(consumer, activity);
        WindowLayoutInfo info = this.layoutByActivity.get(activity);
        consumer.accept(info != null ? info : new WindowLayoutInfo(Collections.emptyList()));
    }

    @Override
    public synchronized void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer) {
        Activity activity = this.activityByConsumer.remove(consumer);
        if (activity != null && !this.activityByConsumer.containsValue(activity)) {
            this.layoutByActivity.remove(activity);
        }
    }

    /** The activity's window layout changed: records it and reports it to the activity's consumers. */
    public synchronized void reportLayout(Activity activity, WindowLayoutInfo info) {
        this.layoutByActivity.put(activity, info);
        for (Map.Entry<Consumer<WindowLayoutInfo>, Activity> entry : this.activityByConsumer.entrySet()) {
            if (entry.getValue() == activity) {
                entry.getKey().accept(info);
            }
        }
    }
}
