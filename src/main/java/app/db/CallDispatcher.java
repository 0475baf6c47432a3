/*
 * Runs a two-state suspend function by hand. The first call parks its continuation on the delegate
 * and suspends. The resumed call stores the result into pending and returns pending.
 */
package app.db;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Dispatches a call to a delegate and waits for its answer, which goes into the pending value. */
public final class CallDispatcher {

    /** Compiled suspend form of call(delegate, pending), with the continuation first. */
    public Object call(ContinuationBase completion, WrappedDelegate delegate, SuspendedValue pending) {
        SuspendingContinuationWrapper c;
        // A wrapper with its top bit set is a resume of this call, and clearing that bit recovers
        // its state number; otherwise a fresh wrapper is made for a first call.
        if (completion instanceof SuspendingContinuationWrapper
                && (((SuspendingContinuationWrapper) completion).stateFlags & Integer.MIN_VALUE) != 0) {
            c = (SuspendingContinuationWrapper) completion;
            c.stateFlags -= Integer.MIN_VALUE;
        } else {
            c = new SuspendingContinuationWrapper(this, completion);
        }
        switch (c.stateFlags) {
            case 0:
                c.delegate = delegate;
                c.pending = pending;
                c.stateFlags = 1;
                delegate.waiting = c;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            // On resume, the continuation is detached from the delegate, and the value passed to
            // resume becomes pending's value.
            case 1:
                c.delegate.waiting = null;
                c.pending.value = c.result;
                return c.pending;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
