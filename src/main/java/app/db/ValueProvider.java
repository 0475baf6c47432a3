/*
 * One method, get, that returns a value on each call.
 */
package app.db;

/**
 * Creates a value on demand.
 */
public interface ValueProvider {
    Object get();
}
