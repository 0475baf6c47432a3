/*
 * Declares just a static Companion, instantiated once at class load.
 */
package bitpit.launcher.themes;

/**
 * A serializable model that the factories reach only through its Companion.
 */
public final class ThemeDefinition {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
