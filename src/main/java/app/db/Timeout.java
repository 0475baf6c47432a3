package app.db;

/**
 * How long a Source's operations may take; 0 means no limit.
 */
public class Timeout {
    public long timeoutNanos;
}
