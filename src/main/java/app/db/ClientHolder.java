/*
 * Wraps a NetworkClient so it can be passed around as a BindingTarget.
 */
package app.db;

/**
 * Holds a network client; bundled services are bound to it as their BindingTarget.
 */
public final class ClientHolder implements BindingTarget {
    public final NetworkClient client;

    public ClientHolder(NetworkClient client) {
        this.client = client;
    }
}
