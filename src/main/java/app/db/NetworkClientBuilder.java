/*
 * Mutable settings that the NetworkClient constructor reads once; changes made after a client is
 * built do not reach it.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of a network client: timeouts in milliseconds (0 waits without limit) and the
 * interceptors each request goes through, in order.
 */
public final class NetworkClientBuilder {
    public int connectTimeout;
    public int readTimeout;
    public final List<ClientInterceptor> interceptors = new ArrayList<>();
}
