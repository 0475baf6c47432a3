/*
 * A callback pair for a service client: connected, and suspended with a cause code.
 */
package app.db;

/**
 * Told when a service client has its service interface, and when the service goes away.
 */
public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
