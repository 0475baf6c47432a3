/*
 * Holds the timeouts and interceptor list taken from a NetworkClientBuilder and opens HTTP
 * connections with them. open() creates the connection, sets both timeouts, then runs each
 * interceptor in list order, so an interceptor sees the timeouts already set and can change them.
 */
package app.db;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * A network client over HttpURLConnection with the settings of its builder.
 */
public final class NetworkClient {
    public final int connectTimeout;
    public final int readTimeout;
    public final List<ClientInterceptor> interceptors;

    public NetworkClient(NetworkClientBuilder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        // The list is copied, so interceptors added to the builder after this point do not reach
        // this client.
        this.interceptors = new ArrayList<>(builder.interceptors);
    }

    /** Opens a request to the URL with the timeouts set and every interceptor applied. */
    public HttpURLConnection open(String url) throws IOException {
        // The cast throws ClassCastException when the URL's scheme does not give an
        // HttpURLConnection, and a malformed URL throws MalformedURLException, which is an
        // IOException.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        for (ClientInterceptor interceptor : interceptors) {
            interceptor.intercept(connection);
        }
        return connection;
    }
}
