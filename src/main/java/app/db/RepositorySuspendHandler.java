/*
 * Continuation for a suspended query call: when resumed, it saves the result in input, sets the
 * top bit of resultFlags and calls the query again with null arguments and itself.
 */
package app.db;

import bitpit.launcher.niagarald.Query;

public final class RepositorySuspendHandler extends ContinuationBase {
    public Record data;

    public final Query query;

    public RepositorySuspendHandler(Query query, ContinuationBase continuation) {
        super(continuation);
        this.query = query;
    }

    public int resultFlags;

    public Object input;

    public int offset;

    public String tag;

    public String name;

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // The bit is ORed in, so the lower bits stay as they were; for example, 2 becomes
        // 0x80000002.
        resultFlags |= Integer.MIN_VALUE;
        return query.invoke(null, null, this);
    }
}
