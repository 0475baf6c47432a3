/*
 * Wraps a label string unchanged as a category; the value may be null, since the constructor
 * checks nothing.
 */
package app.db;

/**
 * A shortcut's category as derived from its normalized label.
 */
public final class ShortcutCategory {
    public static final Companion Companion = new Companion();

    public final String value;

    public ShortcutCategory(String value) {
        this.value = value;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
