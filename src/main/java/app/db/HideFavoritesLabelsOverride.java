package app.db;

/**
 * A serialized enum whose constants the code does not name.
 */
public enum HideFavoritesLabelsOverride {
}
