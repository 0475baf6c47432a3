package app.db;

import java.io.ByteArrayOutputStream;

/**
 * Bytes read from a Source, kept in order.
 */
public final class Buffer extends ByteArrayOutputStream {
}
