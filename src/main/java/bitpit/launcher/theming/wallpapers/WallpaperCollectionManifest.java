/*
 * Only a Companion, whose private constructor makes the static field its one instance.
 */
package bitpit.launcher.theming.wallpapers;

/**
 * The manifest of a wallpaper collection.
 */
public final class WallpaperCollectionManifest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
