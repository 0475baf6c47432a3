package app.db;

/**
 * The shared default settings, looked up on first use.
 */
public final class LazyDefaults {
    public static final LazyValue lazyValue = new LazyValue(new ProviderByIndex(9));

    private LazyDefaults() {
    }
}
