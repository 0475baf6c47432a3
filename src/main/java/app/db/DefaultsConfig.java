package app.db;

/**
 * A set of default settings.
 */
public final class DefaultsConfig {
}
