package app.db;

/**
 * SharedHolder's Companion.
 */
public final class SharedHolderCompanion {
}
