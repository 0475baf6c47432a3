/*
 * INSTANCE, built at class load, is the only object, since the constructor is private.
 */
package bitpit.launcher.themes;

/**
 * A singleton serialized by its serial name alone.
 */
public final class ThemeFont$Default {
    public static final ThemeFont$Default INSTANCE = new ThemeFont$Default();

    private ThemeFont$Default() {
    }
}
