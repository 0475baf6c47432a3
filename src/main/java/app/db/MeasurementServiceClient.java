/*
 * Configures a binder-based client for the measurement service by overriding the base class's
 * intent action, interface descriptor and minimum APK version, and by turning a connected binder
 * into a usable interface. The constructor only forwards its arguments to the base class.
 */
package app.db;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ServiceClientBase {

    public MeasurementServiceClient(Context context, 
                                                      Looper looper, 
                                                      ConnectionCallbacks connectionCallbacks, 
                                                      OnConnectionFailedListener connectionFailedListener, 
                                                      int clientId, 
                                                      ClientSettings settings, 
                                                      ClientOptions options, 
                                                      String tag) {
        super(context, looper, connectionCallbacks, connectionFailedListener, clientId, settings, options, tag);
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final String getDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    /**
     * A null binder gives null. If the binder lives in this process, queryLocalInterface returns
     * the stub itself and it is used directly; otherwise calls go through a new proxy wrapped
     * around the binder.
     */
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor string is the same one getDescriptor returns.
        final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");

        if (queryLocalInterface instanceof MeasurementServiceStub) {
            return queryLocalInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }
}
