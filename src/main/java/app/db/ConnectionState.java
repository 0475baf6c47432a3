package app.db;

/**
 * The state of a connected notification listener: when it was connected.
 */
public final class ConnectionState {
    public final long connectedAt;

    public ConnectionState(long connectedAt) {
        this.connectedAt = connectedAt;
    }
}
