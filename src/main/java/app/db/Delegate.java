package app.db;

/**
 * What a ResultHolder hands on to.
 */
public interface Delegate {
}
