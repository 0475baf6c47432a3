/*
 * Carries one Shortcut row in memory: the constructor takes every stored column, and the four icon
 * fields are left for the caller to fill. Nothing is checked or copied, so the byte arrays stay
 * shared with whoever passed them in, and nullable references such as customIconId stay null when
 * absent.
 */
package app.db;

/**
 * A row of the Shortcut table. The icons and colours are set after construction.
 */
public final class ShortcutEntity {
    public final int id;
    public final String packageName;
    public final String className;
    public final long user;
    public final String shortcutId;
    public final String launchIntents;
    public final String categories;
    public final String label;
    public final String originalLabel;
    public final ShortcutCategory category;
    public final String sectionLabel;
    public final int flags;
    public final byte[] originalIcon;
    public final long timeStamp;
    public final int type;
    public final int fallbackAppId;
    public final int appId;
    public final int usage;
    public final String iconResName;
    public final String longLabel;
    public final int rank;
    public final Long customIconId;
    /**
     * Null until a caller sets it; the constructor never touches icon, iconNotBadged or either
     * colour.
     */
    public byte[] icon;
    public byte[] iconNotBadged;
    /**
     * Both colours start at 0 until set, so a 0 here cannot tell an unset colour from a stored
     * one.
     */
    public int originalIconColor;
    public int iconColor;

    /**
     * Stores every argument as given; label and originalLabel are separate columns and neither is
     * derived from the other here.
     */
    public ShortcutEntity(int id, String packageName, String className, long user, String shortcutId, String launchIntents, String categories, String label, String originalLabel, ShortcutCategory category, String sectionLabel, int flags, byte[] originalIcon, long timeStamp, int type, int fallbackAppId, int appId, int usage, String iconResName, String longLabel, int rank, Long customIconId) {
        this.id = id;
        this.packageName = packageName;
        this.className = className;
        this.user = user;
        this.shortcutId = shortcutId;
        this.launchIntents = launchIntents;
        this.categories = categories;
        this.label = label;
        this.originalLabel = originalLabel;
        this.category = category;
        this.sectionLabel = sectionLabel;
        this.flags = flags;
        this.originalIcon = originalIcon;
        this.timeStamp = timeStamp;
        this.type = type;
        this.fallbackAppId = fallbackAppId;
        this.appId = appId;
        this.usage = usage;
        this.iconResName = iconResName;
        this.longLabel = longLabel;
        this.rank = rank;
        this.customIconId = customIconId;
    }
}
