/*
 * Implementations store named values. The separate int, long and boolean methods avoid boxing, and
 * every method may throw IOException.
 */
package app.db;

import java.io.IOException;

/**
 * Receives an object's fields, one named value at a time.
 */
public interface EncoderContext {
    void add(FieldKey key, Object value) throws IOException;

    void addInt(FieldKey key, int value) throws IOException;

    void addLong(FieldKey key, long value) throws IOException;

    void addBoolean(FieldKey key, boolean value) throws IOException;
}
