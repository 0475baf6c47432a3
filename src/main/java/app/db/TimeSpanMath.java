/*
 * Converts amounts to nanoseconds with multiplyExact, which throws on overflow; inWholeMillis
 * truncates, so 1_999_999 ns gives 1.
 */
package app.db;

/**
 * Time spans held as whole nanoseconds.
 */
public final class TimeSpanMath {
    private TimeSpanMath() {
    }

    public static long of(long amount, TimeSpanUnit unit) {
        return Math.multiplyExact(amount, unit.nanos);
    }

    public static long inWholeMillis(long span) {
        return span / TimeSpanUnits.MILLISECONDS.nanos;
    }
}
