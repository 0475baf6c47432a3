/*
 * Exercises several platform-facing classes under Robolectric: DropDownPopup scroll handling,
 * ControllerKey value semantics, MeasurementServiceClient binding with its version check, and a
 * few small value and copy types. The test class is itself the connection and failure callback,
 * appending each call to calls so the outcome of a connect attempt can be asserted. client
 * installs a package with a given version, routes the start intent to a real service binder, then
 * connects and idles the main looper so binding callbacks run before the result is read.
 */
package app.db;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageInfo;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Looper;
import android.widget.*;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.measurement.AppMeasurementService;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest implements ConnectionCallbacks, OnConnectionFailedListener {
    final Application app = RuntimeEnvironment.getApplication();
    final List<Object> calls = new ArrayList<>();

    // A touch scroll resizes at once, dropping the queued resize; a fling does not
    @Test
    public void dropDownResizesOnTouchScroll() {
        // The anchor must be attached to a laid-out activity window before the popup can show
        // against it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView anchor = new TextView(activity);
        activity.setContentView(anchor);
        shadowOf(Looper.getMainLooper()).idle();
        DropDownPopup drop = new DropDownPopup(activity, anchor,
                new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        drop.show();
        assertTrue(drop.popup.isShowing());
        AbsListView.OnScrollListener scroll = shadowOf(drop.list).getOnScrollListener();
        scroll.onScrollStateChanged(drop.list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
        assertEquals(PopupWindow.INPUT_METHOD_NEEDED, drop.popup.getInputMethodMode());
        // A resize is queued by hand so the touch-scroll case can be seen removing it.
        drop.handler.postDelayed(drop.resizePopupRunnable, DropDownPopup.EXPAND_TIMEOUT);
        scroll.onScrollStateChanged(drop.list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // Touch scrolling switches the popup to INPUT_METHOD_NOT_NEEDED and drops the pending
        // resize callback.
        assertEquals(PopupWindow.INPUT_METHOD_NOT_NEEDED, drop.popup.getInputMethodMode());
        assertFalse(drop.handler.hasCallbacks(drop.resizePopupRunnable));
    }

    @Test
    public void controllerKeyEqualityHashAndText() {
        MediaSession session = new MediaSession(app, "player");
        MediaSession.Token token = session.getSessionToken();
        MediaController controller = new MediaController(app, token);
        // Keys built from the same controller, number and token must be equal and hash alike;
        // changing only the number breaks equality.
        ControllerKey key = new ControllerKey(controller, 7, new ControllerToken(token));
        ControllerKey same = new ControllerKey(controller, 7, new ControllerToken(token));
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new ControllerKey(controller, 8, key.token));
        // toString begins with the controller's package name in the form "Md(c=".
        assertTrue(key.toString().startsWith("Md(c=" + controller.getPackageName()));
    }

    /**
     * Callbacks from the client land here, recording strings for connection events and the status
     * code for a failure.
     */
    public void onConnected() { calls.add("connected"); }
    public void onConnectionSuspended(int cause) { calls.add("suspended"); }
    public void onConnectionFailed(Status status) { calls.add(status.getStatusCode()); }

    MeasurementServiceClient client(int installedVersion) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionCode = installedVersion;
        // The installed package's version is what the client's version check reads before it tries
        // to bind.
        shadowOf(app.getPackageManager()).installPackage(info);
        Intent start = new Intent(AppMeasurementService.ACTION_START).setPackage(info.packageName);
        // Binding the start intent returns the service's own binder, so a successful connection
        // exposes the stub that wraps it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(start,
                new ComponentName(info.packageName, AppMeasurementService.class.getName()),
                Robolectric.setupService(AppMeasurementService.class).onBind(start));
        MeasurementServiceClient client = new MeasurementServiceClient(app, Looper.getMainLooper(), this, this, 0,
                new ClientSettings(info.packageName), new ClientOptions(), null);
        client.connect();
        // Binding and the connected callback are delivered on the main looper, so it is idled
        // before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return client;
    }

    // Binds with the start action, gets the service's own stub
    @Test
    public void measurementClientConnects() {
        MeasurementServiceClient client = client(12451000);
        assertEquals(List.of("connected"), calls);
        assertTrue(client.service instanceof MeasurementServiceStub);
        assertEquals(AppMeasurementService.ACTION_START, shadowOf(app).getNextStartedService().getAction());
    }

    // An older service is refused before binding
    @Test
    public void measurementClientRefusesOldService() {
        MeasurementServiceClient client = client(12450999);
        // Version 12450999 is one below the version that connects, so the client reports
        // SERVICE_VERSION_UPDATE_REQUIRED through onConnectionFailed and never starts the service.
        assertEquals(List.of(ServiceClientBase.SERVICE_VERSION_UPDATE_REQUIRED), calls);
        assertNull(client.service);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void smallParts() {
        class Fwd extends ForwardingSource { Fwd(Source s) { super(s); } }
        // toString combines the subclass's simple name with the wrapped source.
        assertEquals("Fwd(null)", new Fwd(null).toString());
        List<Object> rects = new ArrayList<>(List.of("r"));
        ListSnapshot snapshot = new RectListSupplier(1, rects).compute();
        // Clearing the source list after compute leaves the snapshot intact, so compute copies the
        // rects.
        rects.clear();
        assertEquals(List.of("r"), snapshot.items);
        // The switch map assigns OTHER the case number 1.
        assertEquals(1, SurveyResponseTypeSwitchMap.$SwitchMap$bitpit$launcher$usage$survey$SurveyResponseType[
                bitpit.launcher.usage.survey.SurveyResponseType.OTHER.ordinal()]);
        // ColorWithName equality compares only the colour value, so different names still compare
        // equal.
        assertEquals(new ColorWithName("red", 0xff0000), new ColorWithName("rot", 0xff0000));
    }
}
