/*
 * Holds one value, computed lazily by ProviderByIndex(0) on the first getValue() and reused after
 * that.
 */
package app.db;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The hidden SQLiteDatabase methods, looked up once.
 */
public final class SQLiteReflection {
    public static final Lazy getThreadSessionMethod = LazyKt.lazy(() -> new ProviderByIndex(0).get());

    private SQLiteReflection() {
    }
}
