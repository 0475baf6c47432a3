/*
 * Static helper that looks up the single Preferences.KEY name in a plain map of stored values.
 */
package app.db;

import java.util.Map;

/** Reads stored preference values. */
public final class PreferenceReader {
    private PreferenceReader() {
    }

    /** The value kept under Preferences.KEY, or null when there is none. */
    public static Object read(Map<String, Object> state) {
        return state.get(Preferences.KEY.name);
    }
}
