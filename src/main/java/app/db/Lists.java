package app.db;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Builds read-only lists through kotlin's list builder.
 */
public final class Lists {
    private Lists() {
    }

    public static List newBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }
}
