/*
 * Enumerates three format modes: DEFAULT, SIGNED and FIXED.
 */
package app.db;

public enum FormatMode {
    DEFAULT,
    SIGNED,
    FIXED;
}
