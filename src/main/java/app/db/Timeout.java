package app.db;

/**
 * A Source's time limit, as Source.timeout() gives it.
 */
public class Timeout {
}
