package app.db;

/**
 * The state of a notification listener that the system has connected.
 */
public final class ConnectionState {
}
