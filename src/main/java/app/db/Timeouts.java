/*
 * Spans in nanoseconds: 15 s is 15_000_000_000 and 30 s is 30_000_000_000.
 */
package app.db;

/**
 * The network client's timeouts, as time spans.
 */
public final class Timeouts {
    public static final long CONNECT_TIMEOUT = TimeSpanMath.of(15, TimeSpanUnits.SECONDS);
    public static final long READ_TIMEOUT = TimeSpanMath.of(30, TimeSpanUnits.SECONDS);

    private Timeouts() {
    }
}
