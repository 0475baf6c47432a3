/*
 * Serves two roles, chosen by the constructor. Built from a first sample timestamp, it turns 90
 * kHz stream timestamps into microseconds shifted by an offset fixed on the first adjusted sample;
 * these methods synchronize on the instance, and notifyAll wakes threads waiting on it. Built from
 * a TimeMapper and a frame range, it steps an index from frameIndex to numFrames inclusive: next
 * advances it, and currentTimeUs and peekTimeUs map it to a time. The fields change meaning
 * between modes, so nextSampleTimestampUs holds either a ThreadLocal or the TimeMapper.
 */
package app.db;

import java.math.RoundingMode;
import java.util.NoSuchElementException;

public final class TimestampAdjuster implements TimestampIterator {
    public final long firstSampleTimestampUs;
    public long lastSampleTimestampUs;
    public long timestampOffsetUs;
    public final Object nextSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.nextSampleTimestampUs = new ThreadLocal<>();
        synchronized (this) {
            this.firstSampleTimestampUs = firstSampleTimestampUs;
            // A first timestamp of Long.MAX_VALUE sets the offset to 0, so isOffsetSet is true and
            // times pass through unshifted; otherwise -9223372036854775807 (Long.MIN_VALUE + 1)
            // marks the offset as unset.
            this.timestampOffsetUs = firstSampleTimestampUs == Long.MAX_VALUE ? 0 : -9223372036854775807L;
            this.lastSampleTimestampUs = -9223372036854775807L;
        }
    }

    public TimestampAdjuster(TimeMapper timeMapper, long frameIndex, long numFrames) {
        this.firstSampleTimestampUs = frameIndex;
        this.timestampOffsetUs = numFrames;
        // Starts one before frameIndex, so next must be called before the first currentTimeUs or
        // peekTimeUs.
        this.lastSampleTimestampUs = frameIndex - 1;
        this.nextSampleTimestampUs = timeMapper;
    }

    @Override
    public long currentTimeUs() {
        long j = this.lastSampleTimestampUs;
        if (j >= this.firstSampleTimestampUs && j <= this.timestampOffsetUs) {
            return ((TimeMapper) this.nextSampleTimestampUs).toTimeUsAt(j);
        }
        throw new NoSuchElementException();
    }

    public synchronized boolean isOffsetSet() {
        return this.timestampOffsetUs != -9223372036854775807L;
    }

    @Override
    public boolean next() {
        // Pre-increments: for range 0 to 2, calls return true, true, true, then false once the
        // index reaches 3.
        return !(++this.lastSampleTimestampUs > this.timestampOffsetUs);
    }

    @Override
    public long peekTimeUs() {
        long j = this.lastSampleTimestampUs;
        if (j >= this.firstSampleTimestampUs && j <= this.timestampOffsetUs) {
            return ((TimeMapper) this.nextSampleTimestampUs).toTimeUs(j);
        }
        throw new NoSuchElementException();
    }

    // Picks the 33-bit 90 kHz wraparound closest to the last sample, then converts to microseconds.
    public synchronized long toAdjustedTimestamp(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long j = this.lastSampleTimestampUs;
        if (j != -9223372036854775807L) {
            long closestPts = TimestampConverter.scaleTimestamp(j, 90000L, 1000000L, RoundingMode.DOWN);
            // Adding 2^32 before dividing by 2^33 rounds to the nearest wrap; with the last sample
            // at 2^33 + 100 ticks and timestamp 50, div is 1, and 2^33 + 50 beats 50 as the closer
            // candidate.
            long div = (closestPts + 4294967296L) / 8589934592L;
            long closestTimestamp = (timestamp + ((div - 1) * 8589934592L));
            long closestTimestamp2 = (timestamp + (div * 8589934592L));
            timestamp = Math.abs(closestTimestamp - closestPts) < Math.abs(closestTimestamp2 - closestPts) ? closestTimestamp : closestTimestamp2;
        }
        // The unwrapped tick value is converted back to microseconds before the offset is applied.
        return adjustTimestamp(TimestampConverter.scaleTimestamp(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public synchronized long adjustTimestamp(long timestampUs) {
        if (timestampUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (!isOffsetSet()) {
            long j = this.firstSampleTimestampUs;
            // Long.MAX_VALUE - 1 takes the target start time from this thread's ThreadLocal value,
            // which must be set or unboxing throws NullPointerException.
            if (j == 9223372036854775806L) {
                Long l = (Long) ((ThreadLocal) this.nextSampleTimestampUs).get();
                j = l.longValue();
            }
            // The offset maps this first timestamp onto the target, for example target 1000 and
            // timestamp 5000 give offset -4000 and result 1000; later samples keep their spacing.
            this.timestampOffsetUs = j - timestampUs;
            notifyAll();
        }
        this.lastSampleTimestampUs = timestampUs;
        return this.timestampOffsetUs + timestampUs;
    }
}
