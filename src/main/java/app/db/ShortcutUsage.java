/*
 * Holds the five columns read for a shortcut's usage: which package and id, which user, when, and
 * its flags; every field is final and set once.
 */
package app.db;

/**
 * A shortcut's usage record: the columns of the default ShortcutDbTask query.
 */
public final class ShortcutUsage {
    public final int flags;
    public final long timeStamp;
    public final long user;
    public final String shortcutId;
    public final String packageName;

    public ShortcutUsage(int flags, long timeStamp, long user, String shortcutId, String packageName) {
        this.flags = flags;
        this.timeStamp = timeStamp;
        this.user = user;
        this.shortcutId = shortcutId;
        this.packageName = packageName;
    }
}
