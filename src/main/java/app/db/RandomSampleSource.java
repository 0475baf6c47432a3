/*
 * Picks the index with random.nextInt(count) before suspending. Once resumed with a List as the
 * result, it returns the element at that index. The continuation is parked in waiting while
 * suspended and cleared when resumed.
 */
package app.db;

import java.util.List;
import java.util.Random;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Picks one of the first count items of a population it waits for, at a random index chosen beforehand. */
public final class RandomSampleSource {
    public ContinuationBase waiting;

    /** Compiled suspend form with default arguments: bit 2 of mask means random was left out (a new Random). */
    public Object sample(int count, Random random, int mask, Object marker, ContinuationBase completion) {
        RandomSampleContinuation c;
        // The sign bit set on stateFlags means a resumption: the bit is cleared and the saved
        // state is reused.
        if (completion instanceof RandomSampleContinuation
                && (((RandomSampleContinuation) completion).stateFlags & Integer.MIN_VALUE) != 0) {
            c = (RandomSampleContinuation) completion;
            c.stateFlags -= Integer.MIN_VALUE;
        } else {
            c = new RandomSampleContinuation(this, completion);
        }
        switch (c.stateFlags) {
            case 0:
                if ((mask & 2) != 0) {
                    random = new Random();
                }
                c.random = random;
                c.count = count;
                // count must be positive, because nextInt throws IllegalArgumentException for 0 or
                // less, and the list handed back must be longer than the chosen index. Example:
                // count 3 picks 0, 1 or 2.
                c.index = random.nextInt(count);
                c.stateFlags = 1;
                waiting = c;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                waiting = null;
                return ((List<?>) c.result).get(c.index);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
