package app.db;

import kotlin.collections.CollectionsKt;

/**
 * Joins items into one text, each made into text by the transform.
 */
public final class ListJoiner {
    private ListJoiner() {
    }

    /** A null prefix or postfix is left out. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, DbTask transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform == null ? null : item -> (CharSequence) transform.run(item));
    }
}
