/*
 * Keeps the given map by reference, so later changes to it show through state.
 */
package app.db;

import java.util.Map;

/** Holds the stored preference values, by key name. */
public final class ShortcutStateHolder {
    public final Map<String, Object> state;

    public ShortcutStateHolder(Map<String, Object> state) {
        this.state = state;
    }
}
