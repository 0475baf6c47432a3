package app.db;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers handing on to kotlin's collections.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new list of the elements sorted by the comparator. */
    public static List sortedWith(List list, Comparator comparator) {
        return CollectionsKt.sortedWith(list, comparator);
    }
}
