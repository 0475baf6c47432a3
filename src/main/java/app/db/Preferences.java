/*
 * Holds the one PreferenceKey constant that PreferenceReader looks up by name.
 */
package app.db;

/** Keys of the stored preferences. */
public final class Preferences {
    public static final PreferenceKey KEY = new PreferenceKey("shortcut_state");

    private Preferences() {
    }
}
