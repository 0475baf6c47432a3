/*
 * Executes statements in argument order. If execSql throws, later statements do not run, and an
 * empty argument list does nothing.
 */
package app.db;

/**
 * Runs several SQL statements in order.
 */
public final class MigrationHelper {
    private MigrationHelper() {
    }

    public static void execAll(SqlDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSql(sql);
        }
    }
}
