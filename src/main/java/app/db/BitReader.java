/*
 * Reads big-endian unsigned values from a byte array up to limit, advancing position as it goes;
 * setData points it at a section and must come before any read.
 */
package app.db;

/** A big-endian byte reader over a section. */
public final class BitReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    /**
     * Restarts reading at index 0; limit is the end of the readable bytes and may be below
     * data.length.
     */
    public void setData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Skips the given number of bytes. */
    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        if (position >= limit) {
            throw new IndexOutOfBoundsException("section ends at " + limit);
        }
        return data[position++] & 0xFF;
    }

    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            // Shifts in four bytes, most significant first: bytes 01 02 03 04 give 0x01020304. A
            // long keeps values above Integer.MAX_VALUE positive.
            value = value << 8 | readUnsignedByte();
        }
        return value;
    }

    public int readUnsignedShort() {
        // Java evaluates the left call first, so the first byte read becomes the high byte.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public void readBytes(byte[] target, int offset, int length) {
        if (position + length > limit) {
            throw new IndexOutOfBoundsException("section ends at " + limit);
        }
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
