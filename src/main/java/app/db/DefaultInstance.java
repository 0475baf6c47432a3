package app.db;

/**
 * A fresh default instance, made on each request.
 */
public final class DefaultInstance {
}
