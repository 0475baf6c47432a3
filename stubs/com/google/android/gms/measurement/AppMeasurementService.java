// Stand-in for the device's measurement service (part of Google Play services, which lives on the
// device, not in this app): a bound Service answering its start action with the measurement
// service binder.
package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.db.MeasurementServiceStub;

public class AppMeasurementService extends Service {
    public static final String ACTION_START = "com.google.android.gms.measurement.START";

    private final MeasurementServiceStub binder = new MeasurementServiceStub();

    @Override
    public IBinder onBind(Intent intent) {
        return ACTION_START.equals(intent.getAction()) ? binder : null;
    }
}
