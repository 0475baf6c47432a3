/*
 * Carries a pinned shortcut's identity, label, category and flags without icon bytes, timestamp,
 * rank or original label, a lighter shape than ShortcutEntity.
 */
package app.db;

/**
 * A pinned shortcut without its icons, as ShortcutDbTask kind 24 reads it.
 */
public final class ShortcutSummary {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String label;
    public final ShortcutCategory category;
    public final String sectionLabel;
    public final int flags;
    public final int type;
    public final int usage;
    /**
     * Boxed, so a null id stays distinct from 0.
     */
    public final Long customIconId;

    /**
     * Stores every argument as given, with no checks or copies; category is taken as the caller
     * built it.
     */
    public ShortcutSummary(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String label, ShortcutCategory category, String sectionLabel, int flags, int type, int usage, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.label = label;
        this.category = category;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.type = type;
        this.usage = usage;
        this.customIconId = customIconId;
    }
}
