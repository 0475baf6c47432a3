/*
 * Holds the continuation waiting on this callee; it starts null.
 */
package app.db;

/** The callee a CallDispatcher waits on for its answer. */
public final class WrappedDelegate {
    public ContinuationBase waiting;
}
