/*
 * Binder-side base class of the measurement service interface.
 */
package app.db;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The measurement service's side of its binder: in the same process queryLocalInterface gives
 * this object itself.
 */
public class MeasurementServiceStub extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";

    public MeasurementServiceStub() {
        // attachInterface records this object under DESCRIPTOR, which queryLocalInterface must be
        // given; other processes receive a proxy binder instead.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
