/*
 * Returns two public fields that anyone may set; both start false, so a fresh holder reports
 * disabled and unrestricted.
 */
package app.db;

/** Holds the shortcuts-enabled flag and whether the system restricts shortcuts. */
public final class ShortcutFlagsHolder implements ShortcutFlagsChecker {
    public boolean enabled;
    public boolean restricted;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean isRestricted() {
        return this.restricted;
    }
}
