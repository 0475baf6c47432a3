/*
 * An empty companion with no state or behaviour; only this package can construct it.
 */
package app.db;

/**
 * The companion of AppDatabaseFactory.
 */
public final class Companion {
    Companion() {
    }
}
