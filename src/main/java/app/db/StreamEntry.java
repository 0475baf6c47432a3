/*
 * Holds one int tag, fixed at construction.
 */
package app.db;

/** An event of a splice_schedule command. */
public final class StreamEntry {
    public final int tag;

    public StreamEntry(int tag) {
        this.tag = tag;
    }
}
