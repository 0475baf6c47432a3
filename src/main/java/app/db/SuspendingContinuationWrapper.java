/*
 * Continuation tied to a CallDispatcher. On resume it stores the value, sets the sign bit of
 * stateFlags and re-enters dispatcher.call with itself and two null arguments, returning whatever
 * that call returns.
 */
package app.db;

public final class SuspendingContinuationWrapper extends ContinuationBase {
    public final CallDispatcher dispatcher;
    public WrappedDelegate delegate;
    public Object result;
    public int stateFlags;
    public SuspendedValue pending;

    public SuspendingContinuationWrapper(CallDispatcher dispatcher, ContinuationBase completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.dispatcher.call(this, null, null);
    }
}
