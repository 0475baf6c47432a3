/*
 * Adapts kotlin's create(value, completion) to an abstract create(completion, value) that
 * subclasses implement.
 */
package app.db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * kotlin's SuspendLambda, with create taking (completion, value): kotlin's create(value, completion)
 * hands on to it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // This argument order fits only the abstract overload, so the call never recurses into
        // itself.
        return create((Continuation) completion, value);
    }
}
