/*
 * Splits a query into two calls of invoke on one handler. The first call saves name, tag and the
 * next number from count in a RepositorySuspendHandler, parks it in waiting and returns
 * COROUTINE_SUSPENDED. The resumed call clears waiting and returns a Record of the saved fields
 * plus c.input. A second query started before the first resumes overwrites waiting.
 */
package bitpit.launcher.niagarald;

import app.db.ContinuationBase;
import app.db.Record;
import app.db.RepositorySuspendHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A query that waits for its answer and gives it back as a numbered Record. */
public final class Query {
    public ContinuationBase waiting;
    /**
     * Numbers queries from 0 in call order; it only grows.
     */
    public int count;

    /** Compiled suspend form of invoke(name, tag). */
    public Object invoke(String name, String tag, ContinuationBase completion) {
        RepositorySuspendHandler c;
        // A handler is reused only when its sign bit is set, which marks a re-entry after resume,
        // and the bit is then removed so resultFlags holds the plain state; an outer call's
        // suspended completion, without that bit, gets a fresh handler instead of being taken
        // over.
        if (completion instanceof RepositorySuspendHandler
                && (((RepositorySuspendHandler) completion).resultFlags & Integer.MIN_VALUE) != 0) {
            c = (RepositorySuspendHandler) completion;
            c.resultFlags -= Integer.MIN_VALUE;
        } else {
            c = new RepositorySuspendHandler(this, completion);
        }
        switch (c.resultFlags) {
            case 0:
                c.name = name;
                c.tag = tag;
                // Post-increment: after one earlier query count is 1, so this handler gets offset
                // 1 and count becomes 2.
                c.offset = count++;
                c.resultFlags = 1;
                waiting = c;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                waiting = null;
                c.data = new Record(c.name, c.tag, c.offset, c.input);
                return c.data;
            default:
                // Any state other than 0 or 1 means the handler was resumed without a matching
                // first call.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
