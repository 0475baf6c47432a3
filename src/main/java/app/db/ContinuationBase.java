/*
 * A minimal continuation chain. resumeWith runs this step, and if the step finishes instead of
 * suspending, it passes the outcome up to the completion, recursing to the top.
 */
package app.db;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The app's own continuation: resumeWith runs invokeSuspend and hands a finished result on to the completion. */
public class ContinuationBase {
    public final ContinuationBase completion;

    public ContinuationBase(ContinuationBase completion) {
        this.completion = completion;
    }

    /** Runs the suspended code on from its resume point; a plain continuation finishes with the value. */
    public Object invokeSuspend(Object result) {
        return result;
    }

    public Object resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        // A suspension stops the chain here. A null completion marks the outermost step, whose
        // outcome is returned as is.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED || completion == null) {
            return outcome;
        }
        return completion.resumeWith(outcome);
    }
}
