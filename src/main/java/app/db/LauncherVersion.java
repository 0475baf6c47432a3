/*
 * toString returns the constant, so putting an instance into a string gives the version name.
 */
package app.db;

/**
 * The launcher's version; its text is the version name.
 */
public final class LauncherVersion {
    public static final String VERSION_NAME = "1.0";

    @Override
    public String toString() {
        return VERSION_NAME;
    }
}
