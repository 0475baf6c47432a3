/*
 * Holds two lists, each made by a DescriptorFactory on the first getValue; kotlin's lazy runs each
 * factory at most once, even across threads.
 */
package app.db;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The services the app loads, each list built once on first use.
 */
public final class ServiceRegistry {
    public static final Lazy bundledServices = LazyKt.lazy(() -> new DescriptorFactory(18).createDescriptor());
    public static final Lazy extensionServices = LazyKt.lazy(() -> new DescriptorFactory(19).createDescriptor());

    private ServiceRegistry() {
    }
}
