/*
 * One suspend-lambda class serves two bodies, chosen by classId. Id 0 asks the source's controller
 * for a buffer and yields Unit, and any other id returns the current time from the source's
 * timestamp source. create builds a fresh instance bound to the same source and id, and invoke
 * builds one through create and runs its body at once.
 */
package app.db;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SourceCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreamSource $source;
    /**
     * 0 selects the buffer-request body; every other value selects the timestamp body.
     */
    public final int classId;

    public SourceCollector(StreamSource streamSource, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.$source = streamSource;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy keeps this instance's id, so a lambda never switches bodies once created.
        switch (this.classId) {
            case 0:
                return new SourceCollector(this.$source, continuation, 0);
            default:
                return new SourceCollector(this.$source, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Scope scope = (Scope) obj;
                SourceCollector collector = (SourceCollector) create((Continuation) obj2, scope);
                Unit unit = Unit.INSTANCE;
                // Case 0 ignores invokeSuspend's return value and always yields Unit, whereas the
                // default case returns whatever invokeSuspend produced.
                collector.invokeSuspend(unit);
                return unit;
            default:
                Input input = (Input) obj;
                SourceCollector collector2 = (SourceCollector) create((Continuation) obj2, input);
                Unit unit2 = Unit.INSTANCE;
                return collector2.invokeSuspend(unit2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        StreamSource streamSource = this.$source;
        switch (i) {
            case 0:
                // throwOnFailure rethrows when the resumed value is a failed Result, before any
                // work is done.
                ResultKt.throwOnFailure(obj);
                // Requests a buffer with the flag true and a size of 32768.
                streamSource.controller.requestBuffer(true, 32768L);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // The long time is boxed into the Object result of the lambda.
                return streamSource.timestampSource.currentTimeUs();
        }
    }
}
