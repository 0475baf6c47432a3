/*
 * Runs queries one key at a time using a ResumeContinuation state machine. Each step sets
 * currentKey, parks the continuation in waiting and suspends, and the answer comes back as the
 * continuation's result. Answers are collected in order into a list, and duplicates are filtered
 * out through the seen set.
 */
package app.db;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Runs one query per key, waiting for each answer; keeps the answers not seen before. */
public final class QuerySource {
    public ContinuationBase waiting;
    public Object currentKey;

    /**
     * Compiled suspend form of runQuery(keys, seen, stopOnRepeat): seen may be null (a new set);
     * with stopOnRepeat (kept in the continuation's done) a repeated answer ends the query.
     */
    public Object runQuery(Iterable<?> keys, Set<Object> seen, boolean stopOnRepeat, ContinuationBase completion) {
        ResumeContinuation c;
        // The sign bit on resultState marks a resumption of this call; it is cleared and the saved
        // state is reused. Otherwise a new state starts at 0.
        if (completion instanceof ResumeContinuation
                && (((ResumeContinuation) completion).resultState & Integer.MIN_VALUE) != 0) {
            c = (ResumeContinuation) completion;
            c.resultState -= Integer.MIN_VALUE;
        } else {
            c = new ResumeContinuation(this, completion);
        }
        switch (c.resultState) {
            case 0:
                c.items = new ArrayList();
                // A seen set supplied by the caller is filled in place, and answers already in it
                // are left out of the result.
                c.seen = seen != null ? seen : new HashSet<>();
                c.iterator = keys.iterator();
                c.done = stopOnRepeat;
                break;
            case 1:
                waiting = null;
                // Set.add returns false for a repeat. With stopOnRepeat the list gathered so far
                // is returned at once; otherwise the repeat is skipped. Example: answers a, b, a,
                // c give [a, b] when stopping and [a, b, c] otherwise.
                if (c.seen.add(c.result)) {
                    c.items.add(c.result);
                } else if (c.done) {
                    return c.items;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // An empty key sequence returns an empty list without ever suspending.
        if (!c.iterator.hasNext()) {
            return c.items;
        }
        currentKey = c.iterator.next();
        c.resultState = 1;
        waiting = c;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
