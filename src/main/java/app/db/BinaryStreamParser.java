/*
 * Parses one binary section from a byte buffer into a SectionList holding zero or one chunk. A
 * bit-level reader pulls a 14-byte header holding a 33-bit timestamp, a 12-bit length and an 8-bit
 * table id. A byte-level reader then walks the body, whose layout is picked by the table id. A
 * TimestampAdjuster is kept between calls and converts timestamps; it is replaced whenever the
 * context's start offset changes, so successive calls on one parser depend on that shared state.
 */
package app.db;

import j$.util.DesugarCollections;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BinaryStreamParser extends SectionParser {
    public TimestampAdjuster segmentState;
    public final BitReader bitReader = new BitReader();
    public final ScratchBits scratchBits = new ScratchBits();

    @Override
    public final SectionList parse(SectionContext context, ByteBuffer buffer) {
        // The adjuster survives across calls. It is rebuilt on the first call, when segmentState
        // is null, and whenever context.startOffset no longer equals the offset it holds, which is
        // read under the adjuster's own lock.
        TimestampAdjuster previous = this.segmentState;
        boolean outdated = true;
        if (previous != null) {
            long lastOffset;
            synchronized (previous) {
                lastOffset = previous.timestampOffsetUs;
            }
            outdated = context.startOffset != lastOffset;
        }
        if (outdated) {
            segmentState = new TimestampAdjuster(context.baseTime);
            // A fresh adjuster starts from baseTime and is then given baseTime minus startOffset;
            // with baseTime 1000 and startOffset 400, it receives 600.
            segmentState.adjustTimestamp(context.baseTime - context.startOffset);
        }

        byte[] data = buffer.array();
        int limit = buffer.limit();

        // Both readers share the same array and limit and start at position zero together.
        // scratchBits reads the header bit by bit, while bitReader is moved past it in whole
        // bytes.
        bitReader.setData(limit, data);
        scratchBits.data = data;
        scratchBits.bytePosition = 0;
        scratchBits.bitPosition = 0;
        scratchBits.limit = limit;
        scratchBits.skipBits(39);
        long pts = scratchBits.readBits(1);
        // the low 32 bits are unsigned
        pts = pts << 32 | (scratchBits.readBits(32) & 0xFFFFFFFFL);
        scratchBits.skipBits(20);
        int sectionLength = scratchBits.readBits(12);
        int tableId = scratchBits.readBits(8);
        // The header read above is 39+1+32+20+12+8 = 112 bits, exactly 14 bytes, so this skip
        // leaves bitReader at the first body byte.
        bitReader.skipBytes(14);

        // -9223372036854775807L marks an unset time
        Section section;
        // Only table ids 0, 4, 5, 6 and 255 produce a section; any other id falls to the default
        // and yields an empty list.
        switch (tableId) {
            case 0: {
                section = new EmptySection();
                break;
            }

            // Each stream entry is read only to move the reader past it. An entry has a 4-byte
            // value and a flag byte whose 0x80 bit marks it cancelled. A live entry adds a flag
            // byte, an optional 4-byte value, 5 bytes per component, an optional 5-byte duration
            // and 4 trailing bytes. A live, non-program entry with 2 components and no duration
            // takes 4+1+1+1+10+4 = 21 bytes. The section returned is an EmptySection whatever the
            // entries held.
            case 4: {
                BitReader current = bitReader;
                int streamCount = current.readUnsignedByte();
                ArrayList streams = new ArrayList<>(streamCount);
                for (int k = 0; k < streamCount; k++) {
                    current.readUnsignedInt();
                    boolean cancelled = (current.readUnsignedByte() & 0x80) != 0;
                    ArrayList components = new ArrayList<>();
                    if (!cancelled) {
                        int flags = current.readUnsignedByte();
                        boolean programSplice = (flags & 0x40) != 0;
                        boolean hasDuration = (flags & 0x20) != 0;
                        if (programSplice) {
                            current.readUnsignedInt();
                        }
                        if (!programSplice) {
                            int componentCount = current.readUnsignedByte();
                            components = new ArrayList<>(componentCount);
                            for (int k2 = 0; k2 < componentCount; k2++) {
                                current.readUnsignedByte();
                                current.readUnsignedInt();
                                components.add(new ScheduleComponent(0));
                            }
                        }
                        if (hasDuration) {
                            current.readUnsignedByte();
                            current.readUnsignedInt();
                        }
                        current.readUnsignedShort();
                        current.readUnsignedByte();
                        current.readUnsignedByte();
                    }
                    StreamEntry entry = new StreamEntry(0);
                    DesugarCollections.unmodifiableList(components);
                    streams.add(entry);
                }

                section = new EmptySection();
                DesugarCollections.unmodifiableList(streams);

                break;
            }

            case 5: {
                BitReader reader = bitReader;
                TimestampAdjuster adjuster = segmentState;
                reader.readUnsignedInt();
                boolean cancelled = (reader.readUnsignedByte() & 0x80) != 0;
                List spliceComponents = Collections.EMPTY_LIST;
                long ptsTime;
                if (!cancelled) {
                    int flags = reader.readUnsignedByte();
                    boolean programSplice = (flags & 0x40) != 0;
                    boolean hasDuration = (flags & 0x20) != 0;
                    // Bit 0x10 marks an immediate splice, which carries no timestamps. With flags
                    // 0x40 the top-level time is read from the body, while 0x50 leaves it unset.
                    boolean immediate = (flags & 0x10) != 0;
                    ptsTime = programSplice && !immediate ? PtsSection.readTimestamp(pts, reader)
                            : -9223372036854775807L;

                    if (!programSplice) {
                        int componentCount = reader.readUnsignedByte();
                        ArrayList components = new ArrayList<>(componentCount);
                        for (int k = 0; k < componentCount; k++) {
                            reader.readUnsignedByte();
                            // Unless the splice is immediate, each component's timestamp is read
                            // to advance the reader and is passed through the adjuster; the
                            // adjusted value is not kept.
                            adjuster.toAdjustedTimestamp(!immediate
                                    ? PtsSection.readTimestamp(pts, reader)
                                    : -9223372036854775807L);
                            components.add(new SpliceComponent(0));
                        }
                        spliceComponents = components;
                    }

                    if (hasDuration) {
                        reader.readUnsignedByte();
                        reader.readUnsignedInt();
                    }
                    reader.readUnsignedShort();
                    reader.readUnsignedByte();
                    reader.readUnsignedByte();
                } else {
                    ptsTime = -9223372036854775807L;
                }

                // The adjuster is applied even when ptsTime is the unset marker, so a cancelled
                // splice still passes through it.
                long ptsTimeUs = adjuster.toAdjustedTimestamp(ptsTime);
                section = new PtsSection(ptsTime, ptsTimeUs, spliceComponents);

                break;
            }

            case 6: {
                // Table 6 holds only a timestamp, read from the body with the header pts passed
                // alongside.
                long ptsTime = PtsSection.readTimestamp(pts, bitReader);
                long ptsTimeUs = segmentState.toAdjustedTimestamp(ptsTime);
                section = new PtsSection(2, ptsTime, ptsTimeUs);

                break;
            }
            case 255: {
                BitReader reader = bitReader;
                long identifier = reader.readUnsignedInt();
                // The 4-byte identifier counts toward sectionLength, so sectionLength 10 leaves 6
                // data bytes. With limit 30 the check allows up to 12 bytes, while sectionLength 2
                // gives -2 and the section is rejected.
                int dataLength = sectionLength - 4;
                // the private data follows the 14 header bytes and the 4-byte identifier
                if (dataLength < 0 || dataLength > limit - 18) {
                    section = null;
                    break;
                }
                byte[] privateBytes = new byte[dataLength];
                reader.readBytes(privateBytes, 0, dataLength);

                section = new PtsSection(0, identifier, pts);

                break;
            }

            default:
                section = null;

        }

        // A null section, from an unknown table id or a bad private length, still returns a list,
        // just an empty one.
        if (section == null) {
            Chunk[] rawItems = new Chunk[0];
            return new SectionList(rawItems);

        } else {
            Chunk[] rawItems = {section};
            return new SectionList(rawItems);
        }
    }

}
