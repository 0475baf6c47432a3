/*
 * LazyKt.lazy runs the lambda once, on first access and synchronized, then caches the result.
 */
package app.db;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The shared default settings, looked up on first use.
 */
public final class LazyDefaults {
    public static final Lazy lazyValue = LazyKt.lazy(() -> new ProviderByIndex(9).get());

    private LazyDefaults() {
    }
}
