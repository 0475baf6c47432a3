/*
 * Shows a TextView as the whole screen and keeps it in step with the window layout while the
 * activity is started. onCreate builds the WindowLayoutRegistry, onStart registers layoutListener
 * and onStop removes it, so updates arrive only between start and stop. Each update stores the
 * latest WindowLayoutInfo and shows its display feature count.
 */
package bitpit.launcher.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.window.extensions.layout.DeviceWindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import app.db.FlowProvider;
import app.db.LayoutListener;
import app.db.LayoutListenerRegistry;
import app.db.WindowLayoutRegistry;

/** The home screen: follows its window layout while started and shows the display features it has. */
public class HomeActivity extends Activity {
    public LayoutListenerRegistry layoutRegistry;
    public TextView textView;
    public WindowLayoutInfo lastLayoutInfo;
    /**
     * One listener object for the activity's life, so removeListener gets the same instance that
     * addListener did; a layout with two display features shows "Display features: 2".
     */
    public final LayoutListener layoutListener = info -> {
        this.lastLayoutInfo = info;
        this.textView.setText("Display features: " + info.getDisplayFeatures().size());
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.textView = new TextView(this);
        setContentView(this.textView);
        this.layoutRegistry = new WindowLayoutRegistry(DeviceWindowLayoutComponent.INSTANCE, new FlowProvider());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // runOnUiThread serves as the executor, so the listener's setText runs on the main thread.
        this.layoutRegistry.addListener(this, this::runOnUiThread, this.layoutListener);
    }

    @Override
    protected void onStop() {
        this.layoutRegistry.removeListener(this.layoutListener);
        super.onStop();
    }
}
