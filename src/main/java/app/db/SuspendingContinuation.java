/*
 * Continuation that, on resume, stores the value, sets the sign bit of stateFlags and calls
 * SuspendHelpers.suspendFor again with zero, null and itself.
 */
package app.db;

public final class SuspendingContinuation extends ContinuationBase {
    public DelegateTarget delegate;
    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.stateFlags |= Integer.MIN_VALUE;
        return SuspendHelpers.suspendFor(0L, null, this);
    }

    public SuspendingContinuation(ContinuationBase completion) {
        super(completion);
    }
}
