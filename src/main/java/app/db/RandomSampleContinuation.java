/*
 * Holds the suspended state of RandomSampleSource.sample: the random source, the index, the count
 * and the resume result. invokeSuspend stores the result, sets the sign bit of stateFlags and
 * re-enters sample.
 */
package app.db;

import java.util.Random;

public final class RandomSampleContinuation extends ContinuationBase {
    public Random random;
    public int index;
    public int stateFlags;
    public Object result;
    public int count;
    public final RandomSampleSource source;

    public RandomSampleContinuation(RandomSampleSource randomSampleSource, ContinuationBase continuationBase) {
        super(continuationBase);
        this.source = randomSampleSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.stateFlags |= Integer.MIN_VALUE;
        // The resume reaches sample through this continuation, which is passed as the last
        // argument.
        return this.source.sample(0, null, 0, null, this);
    }
}
