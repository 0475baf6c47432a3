/*
 * Two licence kinds that share one serializer, built from DescriptorFactory on the first call to
 * Companion.serializer() and reused after that.
 */
package app.db;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

/**
 * The kinds of pro licence on offer, serialized as "lifetime" and "yearly".
 */
public enum ProLicenseType {
    LIFETIME,
    YEARLY;

    public static final Companion Companion = new Companion();
    /**
     * Kotlin's lazy is synchronized by default, so the serializer is built only once even across
     * threads.
     */
    private static final Lazy cachedSerializer = LazyKt.lazy(() -> new DescriptorFactory(10).createDescriptor());

    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) cachedSerializer.getValue();
        }
    }
}
