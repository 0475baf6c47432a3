package app.db;

/**
 * Marks a class whose single shared instance is kept in its Companion.
 */
public interface Registrable {
}
