/*
 * Turns its payload, treated as a List, into a fresh ListSnapshot each time compute() is called.
 */
package app.db;

import java.util.List;

public final class RectListSupplier extends ListSnapshotSource {
    public RectListSupplier(int index, Object payload) {
        super(index, payload);
    }

    @Override
    public final ListSnapshot compute() {
        // The payload set in the superclass must be a List; it is handed to the snapshot as it is.
        return new ListSnapshot((List) this.payload);
    }
}
