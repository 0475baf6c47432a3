package media;

/**
 * Fields are public and mutable, so either bound can change after construction.
 */
public final class TimeRange {
    public long startTimeUs;
    public long endTimeUs;

    public TimeRange() {
        // Both bounds start out unset (Long.MIN_VALUE + 1).
        startTimeUs = -9223372036854775807L;
        endTimeUs = -9223372036854775807L;
    }

    // The int argument is not used.
    public TimeRange(int ignored, long startTimeUs, long endTimeUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    /**
     * Bounds are stored as given, with no check that start precedes end.
     */
    public TimeRange(long startTimeUs, long endTimeUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
