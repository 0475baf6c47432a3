/*
 * Copies into a new ArrayList before wrapping, so later changes to the source list do not show in
 * the snapshot.
 */
package app.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An unmodifiable copy of a list taken when it is made.
 */
public final class ListSnapshot {
    public final List items;

    public ListSnapshot(List list) {
        this.items = Collections.unmodifiableList(new ArrayList(list));
    }
}
