/*
 * Two read-only flags that callers query; ShortcutFlagsHolder implements them.
 */
package app.db;

/** Tells whether shortcuts are enabled and whether the system restricts them. */
public interface ShortcutFlagsChecker {
    boolean isEnabled();

    boolean isRestricted();
}
