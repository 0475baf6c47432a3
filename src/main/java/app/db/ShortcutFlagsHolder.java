package app.db;

/** Holds the shortcuts-enabled flag. */
public final class ShortcutFlagsHolder {
    public boolean enabled;
}
