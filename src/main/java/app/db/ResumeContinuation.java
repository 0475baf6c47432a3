package app.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ResumeContinuation extends ContinuationBase {

    public Object result;
    public int resultState;
    public final QuerySource owner;
    public ArrayList items;
    public Set seen;
    public Iterator iterator;
    public int index;
    public boolean done;

    public ResumeContinuation(final QuerySource owner, final ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Stores the result, marks the continuation as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR sets only the top bit, so the lower bits of resultState survive and a repeated resume
        // leaves it set.
        this.resultState |= Integer.MIN_VALUE;
        // Passing this lets the re-entered call read the saved fields instead of the other
        // arguments.
        return this.owner.runQuery(null, null, false, this);
    }
}
