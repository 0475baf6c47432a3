/*
 * connect() checks the installed version of the service package, then binds with BIND_AUTO_CREATE.
 * The anonymous ServiceConnection stores the interface in service and reports to
 * connectionCallbacks, while every failure goes through fail() to connectionFailedListener. All
 * callbacks are posted to a Handler on the constructor's looper, so they run on that looper's
 * thread and never inside connect() itself. Subclasses supply the action, the descriptor, the
 * minimum version and the conversion from binder to interface.
 */
package app.db;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

/**
 * Binds to a service in another package with getStartAction(). connect() refuses a service package
 * older than getMinApkVersion(); the binder is turned into the interface with
 * createServiceInterface. Results are reported on the given looper.
 */
public abstract class ServiceClientBase {
    /**
     * Status codes passed to onConnectionFailed; each failure path in connect() uses one of them.
     */
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int INTERNAL_ERROR = 8;
    /**
     * The cause passed to onConnectionSuspended when the service disconnects.
     */
    public static final int CAUSE_SERVICE_DISCONNECTED = 1;

    public final Context context;
    public final Handler handler;
    public final ConnectionCallbacks connectionCallbacks;
    public final OnConnectionFailedListener connectionFailedListener;
    public final int clientId;
    public final ClientSettings settings;
    public final ClientOptions options;
    public final String tag;
    /**
     * Set from the binder on connection and cleared on disconnection, both from ServiceConnection
     * callbacks, which Android delivers on the main thread.
     */
    public IInterface service;

    public ServiceClientBase(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
                             OnConnectionFailedListener connectionFailedListener, int clientId,
                             ClientSettings settings, ClientOptions options, String tag) {
        this.context = context;
        this.handler = new Handler(looper);
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.clientId = clientId;
        this.settings = settings;
        this.options = options;
        this.tag = tag;
    }

    public abstract String getStartAction();

    public abstract String getDescriptor();

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public void connect() {
        // setPackage limits resolution to the service package in the settings, so only that
        // package's service can answer the action.
        Intent intent = new Intent(getStartAction()).setPackage(settings.servicePackage);
        int version;
        try {
            // A missing package ends connect() with SERVICE_MISSING before any bind is tried.
            version = context.getPackageManager().getPackageInfo(settings.servicePackage, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            fail(SERVICE_MISSING, "service package missing");
            return;
        }
        // Example: an installed version of 10 with getMinApkVersion() 12 fails with
        // SERVICE_VERSION_UPDATE_REQUIRED and the message "service version 10 < 12"; a version of
        // 12 or more goes on to bind.
        if (version < getMinApkVersion()) {
            fail(SERVICE_VERSION_UPDATE_REQUIRED, "service version " + version + " < " + getMinApkVersion());
            return;
        }
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = createServiceInterface(binder);
                // A null interface from the subclass counts as INTERNAL_ERROR, and service stays
                // null.
                if (service == null) {
                    fail(INTERNAL_ERROR, "no service interface");
                } else {
                    handler.post(connectionCallbacks::onConnected);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // service is cleared before the suspension is posted, so code run on the looper
                // afterwards finds no service.
                service = null;
                handler.post(() -> connectionCallbacks.onConnectionSuspended(CAUSE_SERVICE_DISCONNECTED));
            }
        };
        // A false return from bindService means no binding was made, and this is also reported as
        // SERVICE_MISSING.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            fail(SERVICE_MISSING, "bind refused");
        }
    }

    private void fail(int code, String message) {
        // The report is posted rather than called directly, so the listener runs on the looper's
        // thread and never inside connect().
        handler.post(() -> connectionFailedListener.onConnectionFailed(new Status(code, message)));
    }
}
