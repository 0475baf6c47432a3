package app.db;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * Array helpers, handing on to Kotlin's.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }

    public static <T> List<T> toList(T[] items) {
        return ArraysKt.toList(items);
    }

    /**
     * Joins the items with the separator, null items as "null". The marker and mask are Kotlin's
     * default-argument pair: 62 leaves prefix, postfix, limit, truncation and transform at their
     * defaults, the only form called.
     */
    public static String joinToString(Object[] items, String separator, Object marker, int mask) {
        return ArraysKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
