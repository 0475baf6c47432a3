package app.db;

import kotlin.Lazy;

/**
 * A value made by its provider on first use and kept from then on.
 */
public final class LazyValue implements Lazy<Object> {
    private final ValueProvider provider;
    private boolean initialized;
    private Object value;

    public LazyValue(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object getValue() {
        if (!initialized) {
            value = provider.get();
            initialized = true;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
