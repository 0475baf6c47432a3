/*
 * Continuation that stores a resumed value in result, sets the top bit of state and calls
 * SuspendOwner.invokeOwner with its owner, false and itself.
 */
package app.db;

import java.io.Serializable;

public final class SuspendResultHandler extends ContinuationBase {
    public Owner data;

    public final SuspendOwner owner;

    public SuspendResultHandler(SuspendOwner suspendOwner,
                                                  ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    public Object starter;

    public int state;

    public Serializable goal;

    public Object result;

    public int level;

    public Object solver;

    public boolean active;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Integer.MIN_VALUE is 0x80000000, so only the top bit changes; state 3 becomes
        // 0x80000003.
        state |= Integer.MIN_VALUE;
        return SuspendOwner.invokeOwner(owner, false, this);
    }
}
