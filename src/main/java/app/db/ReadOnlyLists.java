package app.db;

import java.util.Collections;
import java.util.List;

/**
 * Read-only views of lists.
 */
public final class ReadOnlyLists {
    private ReadOnlyLists() {
    }

    public static List wrap(List list) {
        return Collections.unmodifiableList(list);
    }
}
