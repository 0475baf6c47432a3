package bitpit.launcher.theming.wallpapers;

import app.db.FieldSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One wallpaper of a collection.
 */
public final class WallpaperInfo {
    public String id;
    public String url;

    public static final class $serializer extends FieldSerializer<WallpaperInfo> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
            super("bitpit.launcher.theming.wallpapers.WallpaperInfo", WallpaperInfo.class, new String[]{"id", "url"}, StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        }
    }
}
