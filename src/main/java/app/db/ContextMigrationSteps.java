/*
 * A DbTask that holds a context and a type number; its run ignores its argument and returns Unit
 * without touching the database.
 */
package app.db;

import android.content.Context;

import kotlin.Unit;

/**
 * A migration step that holds the app's context and changes no table: it runs no SQL.
 */
public final class ContextMigrationSteps implements DbTask {
    public final Context context;
    public final int $type;

    public ContextMigrationSteps(Context context, int type) {
        this.context = context;
        this.$type = type;
    }

    @Override
    public Object run(Object obj) {
        return Unit.INSTANCE;
    }
}
