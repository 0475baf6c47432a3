/*
 * Holds one parsed splice command with its kind, time fields and components, and reads 33-bit
 * splice times from a BitReader.
 */
package app.db;

import java.util.Collections;
import java.util.List;

/**
 * A splice command with a time. kind 0: private command (value = identifier, adjusted = pts
 * adjustment); 1: splice insert (value = program splice pts, adjusted = its time in us, plus the
 * component list); 2: time signal (value = pts, adjusted = its time in us).
 */
public final class PtsSection extends Section {
    public final int kind;
    public final long value;
    public final long adjusted;
    public final List components;

    public PtsSection(long value, long adjusted, List components) {
        // This constructor always makes a splice insert; the other one takes the kind as an
        // argument and uses an empty component list.
        this.kind = 1;
        this.value = value;
        this.adjusted = adjusted;
        this.components = components;
    }

    public PtsSection(int kind, long value, long adjusted) {
        this.kind = kind;
        this.value = value;
        this.adjusted = adjusted;
        this.components = Collections.EMPTY_LIST;
    }

    /**
     * Reads a splice_time(): time_specified_flag, then a 33-bit pts_time, to which the section's
     * pts_adjustment is added modulo 2^33. Without the flag the time is unset.
     */
    public static long readTimestamp(long ptsAdjustment, BitReader reader) {
        long first = reader.readUnsignedByte();
        if ((first & 0x80) == 0) {
            return -9223372036854775807L;
        }
        // Bit 0 of the first byte is bit 32 of pts_time, and the lower 32 bits come from
        // readUnsignedInt; the six reserved bits in between are dropped by the mask.
        long ptsTime = (first & 0x01) << 32 | reader.readUnsignedInt();
        // The mask keeps the sum within 33 bits, so it wraps around: a pts_time of 0x1FFFFFFFF
        // plus an adjustment of 2 gives 1.
        return (ptsTime + ptsAdjustment) & 0x1FFFFFFFFL;
    }
}
