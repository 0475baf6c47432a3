/*
 * Accumulates collected values in a growable list, in arrival order.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;

/** Receives the values a FlowSource collects, in order. */
public final class CollectTarget {
    public final List<Object> values = new ArrayList<>();
}
