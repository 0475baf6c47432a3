/*
 * Holds one int tag, fixed at construction.
 */
package app.db;

/** A component of a splice_insert command. */
public final class SpliceComponent {
    public final int tag;

    public SpliceComponent(int tag) {
        this.tag = tag;
    }
}
