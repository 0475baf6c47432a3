/*
 * Reads bits from data, starting at bytePosition and bitPosition, where bit 0 is the most
 * significant bit of a byte.
 */
package app.db;

/** A big-endian bit reader over a section. */
public final class ScratchBits {
    public byte[] data;
    public int bytePosition;
    public int bitPosition;
    public int limit;

    public void skipBits(int count) {
        // Carries over whole bytes: skipping 6 bits from bit 5 moves one byte on and lands at bit
        // 3.
        int bits = bitPosition + count;
        bytePosition += bits / 8;
        bitPosition = bits % 8;
    }

    /** Reads up to 32 bits, most significant first. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            // The limit is checked for every bit, so a read that crosses the limit throws partway
            // through, with the position already moved past the bits read.
            if (bytePosition >= limit) {
                throw new IndexOutOfBoundsException("section ends at " + limit);
            }
            // Moves the chosen bit down and appends it to the value, so reading 3 bits from
            // 0b101xxxxx gives 5.
            value = value << 1 | (data[bytePosition] >> (7 - bitPosition)) & 1;
            if (++bitPosition == 8) {
                bitPosition = 0;
                bytePosition++;
            }
        }
        return value;
    }
}
