/*
 * A mutable slot where a waiting step records its delay and its continuation.
 */
package app.db;

/** Takes a suspendFor wait: the span asked for and the continuation to resume when it is over. */
public final class DelegateTarget {
    public long delayMillis;
    public ContinuationBase waiting;
}
