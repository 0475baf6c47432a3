/*
 * SYSTEM is the only instance, since the constructor is private.
 */
package app.db;

/**
 * The file system a cache keeps its files on.
 */
public final class FileStore {
    public static final FileStore SYSTEM = new FileStore();

    private FileStore() {
    }
}
