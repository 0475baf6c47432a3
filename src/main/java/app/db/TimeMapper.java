package app.db;

/** Maps a frame index to a time. */
public interface TimeMapper {
    /** The time the frame at this index is shown at. */
    long toTimeUsAt(long frameIndex);

    /** The time the frame at this index starts at in the source. */
    long toTimeUs(long frameIndex);
}
