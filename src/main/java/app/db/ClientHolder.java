package app.db;

/**
 * Holds a network client.
 */
public final class ClientHolder {
    public final NetworkClient client;

    public ClientHolder(NetworkClient client) {
        this.client = client;
    }
}
