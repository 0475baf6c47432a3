/*
 * Two units by nanosecond length: a millisecond is 10^6 ns and a second 10^9.
 */
package app.db;

/**
 * The units of time spans.
 */
public final class TimeSpanUnits {
    public static final TimeSpanUnit MILLISECONDS = new TimeSpanUnit(1_000_000L);
    public static final TimeSpanUnit SECONDS = new TimeSpanUnit(1_000_000_000L);

    private TimeSpanUnits() {
    }
}
