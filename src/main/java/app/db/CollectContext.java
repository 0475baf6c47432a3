/*
 * State shared between a collector and its flow: the parked continuation and a closed flag.
 */
package app.db;

/** Where a collect waits for the flow's next value; closed once the last one came. */
public final class CollectContext {
    public ContinuationBase waiting;
    public boolean closed;
}
