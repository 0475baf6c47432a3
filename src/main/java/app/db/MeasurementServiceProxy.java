/*
 * Wraps a remote IBinder and returns it unchanged from asBinder; no transactions are defined here.
 */
package app.db;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The client's side of a measurement service binder in another process.
 */
public final class MeasurementServiceProxy implements IInterface {
    public final IBinder remote;

    public MeasurementServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
