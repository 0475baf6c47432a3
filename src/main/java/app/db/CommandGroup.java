/*
 * An immutable, titled group of commands with an id, a time and flags.
 */
package app.db;

/**
 * A titled group of commands. The last constructor argument marks which arguments take their
 * defaults; every default is zero, which the callers pass already.
 */
public final class CommandGroup {
    public final int id;
    public final String title;
    public final long time;
    public final int flags;

    /**
     * defaults is accepted only to match the callers' form and is never stored.
     */
    public CommandGroup(int id, String title, long time, int flags, int defaults) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.flags = flags;
    }
}
