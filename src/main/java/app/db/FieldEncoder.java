/*
 * Encoders get the object and an untyped context, and may throw IOException.
 */
package app.db;

import java.io.IOException;

/**
 * Writes an object's fields to an encoder context.
 */
public interface FieldEncoder {
    void encode(Object obj, Object context) throws IOException;
}
