package app.db;

/**
 * The hidden SQLiteDatabase methods, looked up once.
 */
public final class SQLiteReflection {
    public static final LazyValue getThreadSessionMethod = new LazyValue(new ProviderByIndex(0));

    private SQLiteReflection() {
    }
}
