/*
 * Provides a single serializer for WallpaperInfo, named by its fully qualified class name; the
 * private constructor allows no second instance.
 */
package bitpit.launcher.theming.wallpapers;

import app.db.FieldSerializer;

/**
 * One wallpaper of a collection.
 */
public final class WallpaperInfo {
    public static final class $serializer extends FieldSerializer<WallpaperInfo> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.theming.wallpapers.WallpaperInfo", WallpaperInfo.class);
        }
    }
}
