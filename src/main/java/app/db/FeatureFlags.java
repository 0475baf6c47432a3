/*
 * Holds compile-time switches only; the private constructor keeps the class from being
 * instantiated.
 */
package app.db;

/**
 * Switches for optional code paths.
 */
public final class FeatureFlags {
    /** Whether the migration to version 52 copies the custom icons. */
    public static final boolean CUSTOM_ICON_MIGRATION = true;

    private FeatureFlags() {
    }
}
