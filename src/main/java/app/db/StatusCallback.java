/*
 * Binder interface that delivers a Play services Status result.
 */
package app.db;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onResult(Status status);
}
