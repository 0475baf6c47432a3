/*
 * Implements a suspend wait as a two-state machine kept in a SuspendingContinuation: the first
 * call parks on the delegate, and the resumed call returns the delivered result.
 */
package app.db;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    /** Compiled suspend form of suspendFor(millis, delegate): waits at the delegate, gives the resumed value. */
    public static Object suspendFor(long millis, DelegateTarget delegate, ContinuationBase completion) {
        SuspendingContinuation c;
        // Only a SuspendingContinuation with the sign bit set is reused; subtracting MIN_VALUE
        // clears that bit and keeps the saved state, so 1 | MIN_VALUE becomes 1.
        if (completion instanceof SuspendingContinuation
                && (((SuspendingContinuation) completion).stateFlags & Integer.MIN_VALUE) != 0) {
            c = (SuspendingContinuation) completion;
            c.stateFlags -= Integer.MIN_VALUE;
        } else {
            c = new SuspendingContinuation(completion);
        }
        switch (c.stateFlags) {
            case 0:
                c.delegate = delegate;
                delegate.delayMillis = millis;
                c.stateFlags = 1;
                delegate.waiting = c;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                // Clears the waiting slot before returning, so the delegate no longer holds this
                // continuation.
                c.delegate.waiting = null;
                return c.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
