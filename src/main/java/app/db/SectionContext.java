/*
 * Mutable pair of longs that a SectionParser receives with each section; because the fields are
 * mutable, the same context can be updated and reused.
 */
package app.db;

/** Where a section sits in the stream: the sample time it came with and the start offset. */
public final class SectionContext {
    public long baseTime;
    public long startOffset;

    public SectionContext(long baseTime, long startOffset) {
        this.baseTime = baseTime;
        this.startOffset = startOffset;
    }
}
