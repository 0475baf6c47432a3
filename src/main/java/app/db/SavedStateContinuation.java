/*
 * Holds the suspended state of a Pipeline's resume method between suspension points: the label,
 * the last resumed result and spilled locals in the I$, L$ and F$ fields. On resumption,
 * invokeSuspend records the result, flags the label and calls back into the owner with itself as
 * the continuation.
 */
package app.db;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SavedStateContinuation extends ContinuationBase {
    public Object result;
    public final Pipeline owner;
    public int label;
    public int I$0;
    public Object L$0;
    public int I$1;
    public PipelineInput L$1;
    public int I$2;
    public PipelineStage L$2;
    public Object L$3;
    public float F$0;
    public Object L$4;
    public int I$3;
    public PipelineOutput L$5;

    public SavedStateContinuation(Pipeline owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the owner's method that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.resume(null, null, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends too; any other value is
        // wrapped in a Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return new Result(result);
        }
    }
}
