/*
 * Robolectric tests of two screens. ThemesActivity fits a full-screen preview into a smaller
 * container and publishes the result as a PreviewTransform in previewModel.previewState;
 * ThemeLayoutChangeListener recomputes it on a layout change. HomeActivity subscribes through
 * WindowLayoutRegistry, which keeps one MulticastConsumer per activity, registered with the device
 * component DEVICE. A layout sent with DEVICE.reportLayout reaches that consumer and, from there,
 * every listener added for the activity. The registry's maps and DEVICE's consumer map are read
 * directly to check what is subscribed after each step.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import androidx.window.extensions.layout.DeviceWindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import bitpit.launcher.R;
import bitpit.launcher.themes.ThemesActivity;
import bitpit.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The component's single process-wide instance. Every activity in these tests registers with
     * it, so calling reportLayout on it acts as the device changing a window's layout.
     */
    private static final DeviceWindowLayoutComponent DEVICE = DeviceWindowLayoutComponent.INSTANCE;

    @Test
    public void themesActivityFitsScreenSizedPreviewIntoItsContainer() {
        ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        PreviewTransform transform = (PreviewTransform) activity.previewModel.previewState.value;
        assertNotNull(transform);
        // This is a fit-inside scale: the smaller of the width and height ratios, so the preview
        // fits both ways. For a 1000x2000 preview in an 800x1600 container, both ratios are 0.8.
        float scale = Math.min((float) activity.previewContainer.getWidth() / activity.previewContent.getWidth(),
                (float) activity.previewContainer.getHeight() / activity.previewContent.getHeight());
        // Robolectric's default display makes the preview larger than its container, so the scale
        // must shrink it without reaching zero.
        assertTrue(scale > 0 && scale < 1);
        assertEquals(scale, transform.scale, 1e-6f);
        // inset is negative (−76 in the next test), and the activity keeps its magnitude as
        // previewOffset.
        assertEquals(Math.abs(transform.inset), activity.previewOffset);
        // The scroll view receives the container's vertical bounds in its own fields.
        assertEquals(activity.previewContainer.getTop(), activity.scrollView.previewTop);
        assertEquals(activity.previewContainer.getBottom(), activity.scrollView.previewBottom);
        // Robolectric's display has no rounded corner: the large default radius is used.
        assertEquals(activity.getResources().getDimension(R.dimen.corner_radius_large), transform.cornerRadius, 0f);
    }

    @Test
    public void previewNumbersAndCornerRadiusRule() {
        ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        // Fixed sizes make the expected numbers exact: scale = min(800/1000, 1600/2000) = 0.8, and
        // offsetY −200 matches (1600 − 2000) / 2.
        activity.previewContainer.layout(0, 0, 800, 1600);
        activity.previewContent.layout(0, 0, 1000, 2000);
        float large = activity.getResources().getDimension(R.dimen.corner_radius_large);
        // Radius rule, given against used: a radius at or above the large default is kept, and one
        // below it is raised to the large default, so large − 1 becomes large.
        float[] given = {large + 10, large, large - 1};
        float[] used = {large + 10, large, large};
        for (int i = 0; i < given.length; i++) {
            // The listener is called directly with all-zero bounds, yet the same expected numbers
            // hold, so these arguments do not change the result here.
            new ThemeLayoutChangeListener(activity, 1000, 2000, new CornerSettings(given[i]))
                    .onLayoutChange(activity.previewContainer, 0, 0, 0, 0, 0, 0, 0, 0);
            PreviewTransform transform = (PreviewTransform) activity.previewModel.previewState.value;
            assertEquals(used[i], transform.cornerRadius, 0f);
            // Scale, offsetY, inset, previewOffset and previewMargin repeat for every radius, so
            // the corner setting changes only cornerRadius.
            assertEquals(0.8f, transform.scale, 1e-6f);
            assertEquals(-200f, transform.offsetY, 1e-3f);
            assertEquals(-76, transform.inset);
            assertEquals(76, activity.previewOffset);
            assertEquals(52, activity.scrollView.previewMargin);
        }
    }

    @Test
    public void homeActivityFollowsWindowLayoutWhileStarted() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        // Registration alone already delivers a layout: the component answers each new consumer
        // with an empty feature list when none is recorded for the activity.
        assertTrue(activity.lastLayoutInfo.getDisplayFeatures().isEmpty());
        WindowLayoutInfo fold = new WindowLayoutInfo(Collections.singletonList(new Rect(0, 200, 320, 210)));
        // The report flows from DEVICE to the activity's MulticastConsumer and then to the
        // activity's listener, which stores it and rewrites the text with the feature count.
        DEVICE.reportLayout(activity, fold);
        // assertSame shows that the reported object is the one stored, with no copy made on the
        // way.
        assertSame(fold, activity.lastLayoutInfo);
        assertEquals("Display features: 1", activity.textView.getText().toString());

        // Stopping must unsubscribe completely: the registry drops the activity's consumer and
        // job, and DEVICE no longer maps any consumer to the activity.
        controller.stop();
        WindowLayoutRegistry registry = (WindowLayoutRegistry) activity.layoutRegistry;
        assertTrue(registry.consumersByActivity.isEmpty());
        assertTrue(registry.jobByConsumer.isEmpty());
        assertFalse(DEVICE.activityByConsumer.containsValue(activity));
        // A report after stop has no consumer to reach, so lastLayoutInfo keeps the fold.
        DEVICE.reportLayout(activity, new WindowLayoutInfo(Collections.emptyList()));
        assertSame(fold, activity.lastLayoutInfo);
    }

    @Test
    public void listenersShareTheActivitysSubscription() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WindowLayoutRegistry registry = (WindowLayoutRegistry) activity.layoutRegistry;
        List<WindowLayoutInfo> seen = new ArrayList<>();
        LayoutListener listener = seen::add;
        // Removing a listener that was never added leaves the registry as it was, with one entry
        // still in activityByListener.
        registry.removeListener(listener);
        assertEquals(1, registry.activityByListener.size());

        MulticastConsumer consumer = (MulticastConsumer) registry.consumersByActivity.get(activity);
        Object subscription = registry.jobByConsumer.get(consumer);
        // The same listener is added twice. The consumer's set holds it once, beside the one
        // listener already there (size 2), but each add replays the last known layout, so seen
        // gets two entries.
        registry.addListener(activity, Runnable::run, listener);
        registry.addListener(activity, Runnable::run, listener);
        assertEquals(2, consumer.ZDRLWhfRpNjjSyhMiZZYaH9R0.size());
        assertEquals(2, seen.size());
        // Further listeners reuse the activity's consumer and its subscription job rather than
        // starting a new one.
        assertSame(subscription, registry.jobByConsumer.get(consumer));

        // Removing the listener takes it out of the consumer's set, but the consumer stays
        // registered with DEVICE for the activity, and a later report no longer reaches seen.
        registry.removeListener(listener);
        assertFalse(consumer.ZDRLWhfRpNjjSyhMiZZYaH9R0.contains(listener));
        assertSame(consumer, registry.consumersByActivity.get(activity));
        assertTrue(DEVICE.activityByConsumer.containsValue(activity));
        DEVICE.reportLayout(activity, new WindowLayoutInfo(Collections.emptyList()));
        assertEquals(2, seen.size());
    }
}
