/*
 * Implements collect as a suspend state machine. The first call records its arguments in the
 * continuation, registers that continuation as the context's waiter and suspends. The resumed call
 * restores those arguments, adds the delivered value and returns the target's list.
 */
package app.db;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A flow whose collect waits on the context for its next value and hands it to the target. */
public final class FlowSource {

    /** Compiled suspend form: hands first on (when hasFirst), waits for the next value, adds it; closes the context when last. */
    public Object collect(CollectTarget target, CollectContext context, boolean last, Object first, boolean hasFirst,
                          ContinuationBase completion) {
        FlowCollectorContinuation c;
        // A FlowCollectorContinuation with its top bit set is treated as this call being resumed:
        // the bit is cleared and the saved state reused. Anything else starts a fresh continuation
        // wrapping completion.
        if (completion instanceof FlowCollectorContinuation
                && (((FlowCollectorContinuation) completion).stateFlags & Integer.MIN_VALUE) != 0) {
            c = (FlowCollectorContinuation) completion;
            c.stateFlags -= Integer.MIN_VALUE;
        } else {
            c = new FlowCollectorContinuation(this, completion);
        }
        switch (c.stateFlags) {
            case 0:
                if (hasFirst) {
                    target.values.add(first);
                }
                c.savedTarget = target;
                c.savedContext = context;
                c.savedFlag = last;
                c.stateFlags = 1;
                context.waiting = c;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                target = c.savedTarget;
                context = c.savedContext;
                last = c.savedFlag;
                context.waiting = null;
                // c.result holds the value delivered on resumption; waiting was cleared just
                // before, so the context no longer points at a finished continuation.
                target.values.add(c.result);
                context.closed = last;
                return target.values;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
