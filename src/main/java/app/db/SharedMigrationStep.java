/*
 * A DbTask whose run ignores its argument and always returns kotlin's Unit, touching no database.
 */
package app.db;

import kotlin.Unit;

/**
 * A migration step that changes no table: it runs no SQL.
 */
public final class SharedMigrationStep implements DbTask {
    public final int $type;

    public SharedMigrationStep(int type) {
        this.$type = type;
    }

    @Override
    public Object run(Object obj) {
        return Unit.INSTANCE;
    }
}
