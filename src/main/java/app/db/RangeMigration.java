/*
 * Immutable description of one schema step; migrate() just runs the stored DbTask on the given
 * database and adds no version checks or transaction of its own.
 */
package app.db;

/**
 * One schema migration from startVersion to endVersion, done by its step.
 */
public final class RangeMigration {
    public final int startVersion;
    public final int endVersion;
    public final DbTask step;

    public RangeMigration(int startVersion, int endVersion, DbTask step) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.step = step;
    }

    public void migrate(SqlDatabase db) {
        this.step.run(db);
    }
}
