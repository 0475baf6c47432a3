package app.db;

/**
 * Options a client is made with; the measurement client takes none.
 */
public final class ClientOptions {
}
