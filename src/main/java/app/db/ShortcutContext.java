package app.db;

/**
 * The context a ShortcutDbTask may be created with; the task keeps only its kind.
 */
public final class ShortcutContext {
}
