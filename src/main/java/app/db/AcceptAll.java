/*
 * A filter that accepts every object passed to it, including null.
 */
package app.db;

public final class AcceptAll implements ItemFilter {
    /**
     * Shared instance; the class has no state, so one copy serves every caller.
     */
    public static final AcceptAll INSTANCE = new AcceptAll();

    @Override
    public final boolean test(Object obj) {
        return true;
    }
}
