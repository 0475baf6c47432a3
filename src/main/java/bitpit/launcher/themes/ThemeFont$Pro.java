/*
 * The private constructor leaves the static INSTANCE as the sole object of this class.
 */
package bitpit.launcher.themes;

/**
 * A singleton serialized by its serial name alone.
 */
public final class ThemeFont$Pro {
    public static final ThemeFont$Pro INSTANCE = new ThemeFont$Pro();

    private ThemeFont$Pro() {
    }
}
