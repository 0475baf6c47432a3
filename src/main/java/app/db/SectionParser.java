/*
 * Subclasses read one section from the buffer and return its chunks.
 */
package app.db;

import java.nio.ByteBuffer;

/** Turns one section held in a buffer into the list of its parsed chunks. */
public abstract class SectionParser {
    public abstract SectionList parse(SectionContext context, ByteBuffer buffer);
}
