/*
 * Feeds hand-built SCTE-35 splice_info_section bytes through BinaryStreamParser and checks the
 * chunks it emits. It then tests TimestampAdjuster both as a 90 kHz-to-microsecond converter and
 * as an index cursor over a TimeMapper. parse wraps the bytes and returns the chunk array, and one
 * insists on exactly one PtsSection. The parser keeps its current TimestampAdjuster in
 * segmentState between calls. The last tests cover SourceCollector feeding a StreamSource,
 * track-type lookup over selected tracks, and timestamp ordering of entries.
 */
package app.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.NoSuchElementException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class MediaTest {
    /**
     * Marks a time that was never set; the parser reports it for commands that carry no splice
     * time.
     */
    static final long UNSET = -9223372036854775807L;
    final BinaryStreamParser parser = new BinaryStreamParser();

    /** A splice_info_section: 14 header bytes (pts_adjustment, command length and type), then the command. */
    static byte[] section(long ptsAdjustment, int length, int type, int... command) {
        // Byte 4 carries bit 32 of pts_adjustment in its low bit and bytes 5 to 8 the low 32 bits.
        // Bytes 11 and 12 hold the 12-bit command length, so lengths must stay below 4096 for the
        // OR to stay within the low nibble.
        int[] h = {0xFC, 0x30, 0, 0, 0x7E | (int) (ptsAdjustment >> 32 & 1), (int) (ptsAdjustment >> 24 & 0xFF),
                (int) (ptsAdjustment >> 16 & 0xFF), (int) (ptsAdjustment >> 8 & 0xFF), (int) (ptsAdjustment & 0xFF),
                0xFF, 0xFF, 0xF0 | length >> 8, length & 0xFF, type};
        byte[] b = new byte[14 + command.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (i < 14 ? h[i] : command[i - 14]);
        }
        return b;
    }

    Chunk[] parse(byte[] section) {
        // SectionContext(0, 0) leaves timestamps unshifted, so the adjusted values follow from the
        // bytes alone.
        return parser.parse(new SectionContext(0, 0), ByteBuffer.wrap(section)).items;
    }

    PtsSection one(byte[] section) {
        Chunk[] items = parse(section);
        assertEquals(1, items.length);
        return (PtsSection) items[0];
    }

    @Test
    public void timeSignalAddsAdjustmentModulo33Bits() {
        // 0xFE sets the time-specified flag with bit 32 clear, and the next four bytes give 90000
        // ticks. Adding the 90000 adjustment gives 180000 ticks, which at 90 kHz is 2 s, or
        // 2000000 us.
        PtsSection s = one(section(90000, 5, 6, 0xFE, 0x00, 0x01, 0x5F, 0x90));
        assertEquals(2, s.kind);
        assertEquals(180000, s.value);
        assertEquals(2000000, s.adjusted);
        // All 33 bits set plus an adjustment of 1 reaches 2^33, which wraps to 0.
        assertEquals(0, one(section(1, 5, 6, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF)).value);
        // 0x7F clears the time-specified flag, so neither value is set.
        s = one(section(0, 1, 6, 0x7F));
        assertEquals(UNSET, s.value);
        assertEquals(UNSET, s.adjusted);
    }

    @Test
    public void spliceInsertReadsEachForm() {
        // program splice with a time and a duration, then the program id and avail bytes
        PtsSection s = one(section(0, 20, 5, 0, 0, 0, 1, 0x7F, 0xE0, 0xFE, 0, 1, 0x5F, 0x90,
                0x80, 0, 0, 0, 0x10, 0, 1, 0, 0));
        // Flag byte 0xE0 sets out-of-network, program splice and duration. The 90000-tick time is
        // 1 s, so adjusted is 1000000 us, and a program splice lists no components.
        assertEquals(1, s.kind);
        assertEquals(90000, s.value);
        assertEquals(1000000, s.adjusted);
        assertTrue(s.components.isEmpty());
        // component splice: two components, each with its own time
        s = one(section(0, 24, 5, 0, 0, 0, 2, 0x7F, 0x80, 2, 1, 0xFE, 0, 0, 0, 9, 2, 0xFE, 0, 0, 0, 8, 0, 1, 0, 0));
        assertEquals(UNSET, s.value);
        assertEquals(2, s.components.size());
        // immediate program splice reads no time
        assertEquals(UNSET, one(section(0, 10, 5, 0, 0, 0, 3, 0x7F, 0x50, 0, 1, 0, 0)).value);
        // cancelled: only the id and flag byte
        s = one(section(0, 5, 5, 0, 0, 0, 4, 0xFF));
        assertEquals(UNSET, s.value);
        assertEquals(UNSET, s.adjusted);
    }

    @Test
    public void nullScheduleAndPrivateCommands() {
        // Command type 0 (splice_null) yields an EmptySection.
        assertTrue(parse(section(0, 0, 0))[0] instanceof EmptySection);
        // Type 4 (splice_schedule) is reduced to a single EmptySection, whatever events it lists.
        Chunk[] items = parse(section(0, 25, 4, 2, 0, 0, 0, 1, 0x7F, 0x60, 0, 0, 0, 5, 0x80, 0, 0, 0, 1, 0, 1, 0, 0,
                0, 0, 0, 2, 0xFF));
        assertEquals(1, items.length);
        assertTrue(items[0] instanceof EmptySection);
        // For type 255 the first four command bytes become the value and kind is 0; adjusted
        // carries the raw pts_adjustment of 7.
        PtsSection s = one(section(7, 8, 255, 0x12, 0x34, 0x56, 0x78, 1, 2, 3, 4));
        assertEquals(0, s.kind);
        assertEquals(0x12345678, s.value);
        assertEquals(7, s.adjusted);
        // With a declared length of 3 over four bytes, or 9 over eight bytes, a private command
        // yields no chunk; the unassigned type 7 yields none either.
        assertEquals(0, parse(section(0, 3, 255, 0, 0, 0, 1)).length);
        assertEquals(0, parse(section(0, 9, 255, 0, 0, 0, 1, 1, 2, 3, 4)).length);
        assertEquals(0, parse(section(0, 0, 7)).length);
    }

    @Test
    public void adjusterKeptWhileStartOffsetHolds() {
        byte[] b = section(0, 0, 0);
        // The adjuster's last sample time is the first context value minus the second: 1000 - 200
        // = 800.
        parser.parse(new SectionContext(1000, 200), ByteBuffer.wrap(b));
        TimestampAdjuster first = parser.segmentState;
        assertEquals(800, first.lastSampleTimestampUs);
        parser.parse(new SectionContext(5000, 200), ByteBuffer.wrap(b));
        // A new first value with the same second value keeps the adjuster; only a change in the
        // second value replaces it.
        assertSame(first, parser.segmentState);
        parser.parse(new SectionContext(5000, 300), ByteBuffer.wrap(b));
        assertNotSame(first, parser.segmentState);
    }

    @Test
    public void adjusterFirstOffsetAndWrapAround() {
        TimestampAdjuster a = new TimestampAdjuster(1000);
        // The first call fixes the offset at 1000 - 5000 = -4000, and later calls reuse it, so
        // 6000 maps to 2000.
        assertEquals(1000, a.adjustTimestamp(5000));
        assertEquals(2000, a.adjustTimestamp(6000));
        // With Long.MAX_VALUE as the first sample time no offset is applied, so the input comes
        // back unchanged.
        a = new TimestampAdjuster(Long.MAX_VALUE);
        assertEquals(95443000000L, a.adjustTimestamp(95443000000L));
        // 64592 ticks before the 33-bit wrap, then 90000 ticks past it
        assertEquals(95444717688L, a.toAdjustedTimestamp(90000));
        // 9e13 ticks * 1e6 passes Long.MAX_VALUE: scaled without overflow
        assertEquals(1_000_000_000_000_000L, new TimestampAdjuster(Long.MAX_VALUE).toAdjustedTimestamp(90_000_000_000_000L));
    }

    static final TimeMapper MAPPER = new TimeMapper() {
        public long toTimeUsAt(long i) {
            return i * 1000 + 1;
        }

        public long toTimeUs(long i) {
            return i * 1000;
        }
    };

    @Test
    public void cursorAndSourceCollector() {
        // The cursor walks indices 2 to 3 of MAPPER and has no current entry until next is called.
        TimestampAdjuster cursor = new TimestampAdjuster(MAPPER, 2, 3);
        try {
            cursor.currentTimeUs();
            fail();
        } catch (NoSuchElementException expected) {
        }
        assertTrue(cursor.next());
        // peekTimeUs uses toTimeUs: 2 * 1000 = 2000.
        assertEquals(2000, cursor.peekTimeUs());
        StreamSource source = new StreamSource(new Controller(), cursor);
        long[] got = new long[1];
        Continuation<Object> done = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                got[0] = (Long) result;
            }
        };
        ContinuationKt.startCoroutine(new SourceCollector(source, null, 1), new Input() {}, done);
        // The collector resumes with toTimeUsAt for current index 2, 2 * 1000 + 1 = 2001, which
        // shows it uses the other mapper method.
        assertEquals(2001, got[0]);
        assertTrue(cursor.next());
        // After index 3 the cursor is exhausted, so next returns false and peeking throws.
        assertFalse(cursor.next());
        try {
            cursor.peekTimeUs();
            fail();
        } catch (NoSuchElementException expected) {
        }
        // With argument 0 the collector leaves the controller with a 32768-byte buffer.
        new SourceCollector(source, null, 0).invoke(new Scope() {}, done);
        assertEquals(32768, source.controller.buffer.length);
    }

    @Test
    public void containsTrackTypeChecksSelectedGroupsOnly() {
        TrackSource video = new TrackSource(2);
        TrackSource all = new TrackSource(0);
        // Each Track pairs a source with per-track selection flags, and no track in this first
        // group is selected.
        all.tracks.add(new Track(new TrackSource(1), new boolean[] {false, false}));
        all.tracks.add(new Track(video, new boolean[] {false, true, false}));
        TrackSet set = new TrackSet(all);
        // Type 2 matches because the video group has its middle track selected; type 1 does not,
        // because its group has no selected track.
        assertTrue(set.containsTrackType(2));
        assertFalse(set.containsTrackType(1));
        assertFalse(TrackSet.instance.containsTrackType(-1));
    }

    @Test
    public void entriesOrderByTimestamp() {
        TimestampedEntry[] e = new TimestampedEntry[3];
        for (int i = 0; i < 3; i++) {
            e[i] = new TimestampedEntry();
            e[i].index = i;
            e[i].timestamp = new long[] {30, -5, 10}[i];
        }
        // TimestampedEntry compares by timestamp, so sorting puts -5 first whatever the index.
        Arrays.sort(e);
        assertArrayEquals(new long[] {-5, 10, 30}, new long[] {e[0].timestamp, e[1].timestamp, e[2].timestamp});
    }
}
