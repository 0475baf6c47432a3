/*
 * Narrows a millisecond timeout to int after a range check: 30000 passes, while -1 or 2147483648
 * throws IllegalArgumentException.
 */
package app.db;

/**
 * Checks a timeout before a network client takes it.
 */
public final class TimeoutUtils {
    private TimeoutUtils() {
    }

    /** Gives the timeout in milliseconds as an int; it must be neither negative nor too large. */
    public static int checkTimeout(long millis) {
        if (millis < 0 || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout out of range: " + millis);
        }
        return (int) millis;
    }
}
