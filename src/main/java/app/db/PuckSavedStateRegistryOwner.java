package app.db;

import kotlin.ResultKt;

public final class PuckSavedStateRegistryOwner {
    private PuckSavedStateRegistryOwner() {
    }

    /** Throws the failure a resumed coroutine result holds, if it holds one. */
    public static void checkNotNull(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
