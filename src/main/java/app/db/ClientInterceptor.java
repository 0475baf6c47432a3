/*
 * Applies per-request changes to a connection according to kind; only kind 2 does anything,
 * setting the User-Agent header from ProviderByIndex 28.
 */
package app.db;

import java.net.HttpURLConnection;

/**
 * Acts on each request of a network client, chosen by kind: kind 2 sets the launcher's agent
 * string (ProviderByIndex 28) as the User-Agent.
 */
public final class ClientInterceptor {
    public final int kind;

    public ClientInterceptor(int kind) {
        this.kind = kind;
    }

    public void intercept(HttpURLConnection connection) {
        // Every other kind leaves the connection unchanged.
        if (kind == 2) {
            connection.setRequestProperty("User-Agent", (String) new ProviderByIndex(28).get());
        }
    }
}
