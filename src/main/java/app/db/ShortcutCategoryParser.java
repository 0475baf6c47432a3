/*
 * Turns a stored label into a ShortcutCategory as is, with no trimming or validation, so null
 * passes through.
 */
package app.db;

/**
 * Reads a ShortcutCategory from a stored normalized label.
 */
public final class ShortcutCategoryParser {
    private ShortcutCategoryParser() {
    }

    public static ShortcutCategory parse(String normalizedLabel) {
        return new ShortcutCategory(normalizedLabel);
    }
}
