/*
 * Pairs a DbTask with its argument so the call can be deferred; each execute runs the task again.
 */
package app.db;

/** A task bound to its argument, run later by execute(). */
public final class DbTaskHolder {
    public final DbTask task;
    public final Object arg;

    public DbTaskHolder(DbTask task, Object arg) {
        this.task = task;
        this.arg = arg;
    }

    public Object execute() {
        return this.task.run(this.arg);
    }
}
