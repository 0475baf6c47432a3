/*
 * A single-method task interface that takes one untyped argument and returns an untyped result.
 */
package app.db;

/**
 * A task that runs on one argument, such as a database, a dialog or a context, and returns its
 * result.
 */
public interface DbTask {
    Object run(Object obj);
}
