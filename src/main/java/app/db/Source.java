/*
 * Pull-style byte source: callers loop on read until it gives -1, may query timeout, and close it
 * when done.
 */
package app.db;

import java.io.Closeable;
import java.io.IOException;

/**
 * Supplies bytes: read moves up to byteCount bytes into sink and gives how many, or -1 at the end.
 */
public interface Source extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();

    @Override
    void close() throws IOException;
}
