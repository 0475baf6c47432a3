/*
 * Backs a builder with a growable list; ModuleGroup copies items, so later adds leave a finished
 * group unchanged.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts a format builder has appended so far, in order.
 */
public final class FormatParts {
    public final List<FormatBlock> items;

    public FormatParts(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }

    public void add(FormatBlock part) {
        items.add(part);
    }
}
