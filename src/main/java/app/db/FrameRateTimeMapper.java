package app.db;

/** Frames at a constant rate, from a stream that starts to show at startTimeUs. */
public final class FrameRateTimeMapper implements TimeMapper {
    public final float framesPerSecond;
    public final long startTimeUs;

    public FrameRateTimeMapper(float framesPerSecond, long startTimeUs) {
        this.framesPerSecond = framesPerSecond;
        this.startTimeUs = startTimeUs;
    }

    @Override
    public long toTimeUsAt(long frameIndex) {
        return this.startTimeUs + toTimeUs(frameIndex);
    }

    @Override
    public long toTimeUs(long frameIndex) {
        return Math.round(frameIndex * 1000000.0 / this.framesPerSecond);
    }
}
