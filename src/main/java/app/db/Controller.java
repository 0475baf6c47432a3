/*
 * Owns a byte buffer that only ever grows, resized under the object's lock.
 */
package app.db;

import java.util.Arrays;

/** Holds a stream's read buffer. */
public final class Controller {
    public byte[] buffer = new byte[0];

    /** Makes the buffer at least size bytes long, keeping what it holds when keep is set. */
    public synchronized void requestBuffer(boolean keep, long size) {
        if (buffer.length < size) {
            // size is cast to int, so it must fit in an int. When keep is set, the old contents
            // are copied into the new array.
            buffer = keep ? Arrays.copyOf(buffer, (int) size) : new byte[(int) size];
        }
    }
}
