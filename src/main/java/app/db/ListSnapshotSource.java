/*
 * Subclasses build a snapshot from payload in compute; index and payload are fixed at
 * construction.
 */
package app.db;

/**
 * Makes a ListSnapshot from its payload; index tells sources of the same kind apart.
 */
public abstract class ListSnapshotSource {
    public final int index;
    public final Object payload;

    public ListSnapshotSource(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }

    public abstract ListSnapshot compute();
}
