/*
 * The tmpdir property is read once, when the class initializes, so later changes to the property
 * are not seen.
 */
package app.db;

/**
 * Where image requests keep their cache: the app's cache directory, which Android gives as
 * java.io.tmpdir.
 */
public final class ImageRequests {
    public static final FileStore fileStore = FileStore.SYSTEM;
    public static final PreferenceKey cacheRoot = new PreferenceKey(System.getProperty("java.io.tmpdir"));

    private ImageRequests() {
    }
}
