package app.db;

import java.io.File;

/**
 * The file system a cache keeps its files on.
 */
public final class FileStore {
    public static final FileStore SYSTEM = new FileStore();

    private FileStore() {
    }

    public boolean exists(File file) {
        return file.exists();
    }
}
