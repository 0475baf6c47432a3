/*
 * get() passes straight through to the provider; the qualifier is only stored for callers and
 * plays no part in get().
 */
package app.db;

/**
 * A value made on request by its provider, under an optional qualifier. The last constructor
 * argument marks which arguments take their defaults (the qualifier's is null).
 */
public final class ProvidedValue implements ValueProvider {
    public final ValueProvider provider;
    public final Object qualifier;

    public ProvidedValue(ValueProvider provider, Object qualifier, int defaults) {
        this.provider = provider;
        this.qualifier = qualifier;
    }

    @Override
    public Object get() {
        // Each call asks the provider again; nothing is cached here.
        return provider.get();
    }
}
