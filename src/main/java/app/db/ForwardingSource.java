/*
 * Wraps another Source and passes reads, timeouts and closing straight to it; subclasses can
 * override read to observe or change data while the rest stays forwarded.
 */
package app.db;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    public final Source delegate;
    
    public ForwardingSource(Source delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }

    /**
     * timeout and toString are final, so only read and close can be changed by subclasses.
     */
    @Override
    public final Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public final String toString() {
        // The result reads like "Name(delegate)", with the subclass's simple name outside the
        // parentheses.
        String simpleName = getClass().getSimpleName();
        
        return simpleName + "(" + delegate + ")";
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
