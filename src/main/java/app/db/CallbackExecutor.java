package app.db;

import java.util.concurrent.Executor;

/** Runs layout callbacks where the registering screen wants them. */
public interface CallbackExecutor extends Executor {
}
