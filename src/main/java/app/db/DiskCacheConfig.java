/*
 * Holds the cache's byte limit, file store and directory key as final fields set once; the
 * constructor checks none of them.
 */
package app.db;

/**
 * The settings of the image disk cache: its largest size in bytes, file system and directory.
 */
public final class DiskCacheConfig {
    public final long maxSize;
    public final FileStore fileStore;
    public final PreferenceKey directory;

    public DiskCacheConfig(long maxSize, FileStore fileStore, PreferenceKey directory) {
        this.maxSize = maxSize;
        this.fileStore = fileStore;
        this.directory = directory;
    }
}
