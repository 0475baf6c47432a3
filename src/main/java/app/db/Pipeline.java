/*
 * A suspendable step kept as a state machine in a SavedStateContinuation. On the first call it
 * saves the input, the stage and the stage's factor, parks the continuation in stage.waiting and
 * suspends. When resumed with label 1 and a number in result, it clears stage.waiting and returns
 * the scaled sum as a PipelineOutput.
 */
package app.db;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Runs an input through a stage: waits at the stage for a number and gives (input + number) * factor. */
public final class Pipeline {

    /** Compiled suspend form of resume(input, stage). */
    public Object resume(PipelineInput input, PipelineStage stage, ContinuationBase completion) {
        SavedStateContinuation c;
        // A continuation with the sign bit set in its label is a resumption of this same call: the
        // bit is removed and the saved state is reused. Anything else starts a new state.
        if (completion instanceof SavedStateContinuation
                && (((SavedStateContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (SavedStateContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SavedStateContinuation(this, completion);
        }
        switch (c.label) {
            case 0:
                c.L$1 = input;
                c.L$2 = stage;
                c.F$0 = stage.factor;
                c.label = 1;
                stage.waiting = c;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                input = c.L$1;
                c.L$2.waiting = null;
                // Example: input 2, result 3 and factor 0.5 give (2 + 3) * 0.5 = 2.5. The result
                // must be a Number or the cast throws.
                c.L$5 = new PipelineOutput((input.value + ((Number) c.result).floatValue()) * c.F$0);
                return c.L$5;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
