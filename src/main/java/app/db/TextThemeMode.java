/*
 * Two modes, LIGHT and DARK, whose ordinals follow their declaration order.
 */
package app.db;

/**
 * Whether the launcher's text is light or dark.
 */
public enum TextThemeMode {
    LIGHT, DARK
}
