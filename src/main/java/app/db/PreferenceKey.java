/*
 * Wraps a name string; child() joins a segment using File, so key "a" with child "b" gives "a/b"
 * on Android.
 */
package app.db;

import java.io.File;

/**
 * A key that names a stored value or a path; a child key names a path below it.
 */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    public PreferenceKey child(String child) {
        return new PreferenceKey(new File(this.name, child).getPath());
    }

    public File toFile() {
        return new File(this.name);
    }
}
