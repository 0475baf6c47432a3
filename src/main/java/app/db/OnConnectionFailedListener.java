/*
 * The callback that ServiceClientBase posts its failures to, each with a status code and a
 * message.
 */
package app.db;

import com.google.android.gms.common.api.Status;

/**
 * Told why a service client could not connect.
 */
public interface OnConnectionFailedListener {
    void onConnectionFailed(Status status);
}
