package app.db;

/**
 * String helpers shared by the tasks and value factories.
 */
public final class StringHelper {
    private StringHelper() {
    }
}
