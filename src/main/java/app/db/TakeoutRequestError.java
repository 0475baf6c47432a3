/*
 * Declares no constants; its serializer comes from DescriptorFactory kind 23, built on the first
 * serializer() call and reused after that.
 */
package app.db;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

/**
 * The errors a takeout request reports; the code names none of its constants.
 */
public enum TakeoutRequestError {
    ;

    public static final Companion Companion = new Companion();
    private static final Lazy cachedSerializer = LazyKt.lazy(() -> new DescriptorFactory(23).createDescriptor());

    public static final class Companion {
        public KSerializer serializer() {
            // Casts the lazily built value; every call returns the same instance.
            return (KSerializer) cachedSerializer.getValue();
        }
    }
}
