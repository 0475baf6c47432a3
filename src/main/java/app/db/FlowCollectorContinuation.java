/*
 * Holds the suspended state of FlowSource.collect: the saved locals, the resume result and a label
 * word. invokeSuspend stores the result, sets the sign bit of stateFlags and re-enters collect
 * with this continuation.
 */
package app.db;

public final class FlowCollectorContinuation extends ContinuationBase {
    public boolean savedFlag;
    public int stateFlags;
    public CollectTarget savedTarget;
    public Object result;
    public CollectContext savedContext;
    public final FlowSource source;

    public FlowCollectorContinuation(FlowSource flowSource, ContinuationBase continuationBase) {
        super(continuationBase);
        this.source = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.stateFlags |= Integer.MIN_VALUE;
        // Only the last argument carries state here; the other values passed are fixed.
        return this.source.collect(null, null, false, null, false, this);
    }
}
