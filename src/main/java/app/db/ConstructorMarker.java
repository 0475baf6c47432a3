package app.db;

/**
 * Marks the constructor that takes no selector of its own.
 */
public final class ConstructorMarker {
}
