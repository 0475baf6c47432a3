package app.db;

/**
 * Range helpers.
 */
public final class RangeUtil {
    private RangeUtil() {
    }

    /** The value kept between min and max. */
    public static long clamp(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot clamp to an empty range: " + min + ".." + max);
        }
        return Math.max(min, Math.min(max, value));
    }
}
