/*
 * The constructor is package-private, so only app.db code can define new units.
 */
package app.db;

/**
 * A unit of time spans, as its length in nanoseconds.
 */
public final class TimeSpanUnit {
    public final long nanos;

    TimeSpanUnit(long nanos) {
        this.nanos = nanos;
    }
}
