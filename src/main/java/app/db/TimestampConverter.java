/*
 * Rescales values exactly through BigDecimal and makes short base-36 keys; scaleTimestamp(1001,
 * 1_000_000, 90_000, HALF_UP) gives 11122, and setup(36) gives "10".
 */
package app.db;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class TimestampConverter {
    private TimestampConverter() {
    }

    /** value * multiplier / divisor, rounded as asked, with no overflow in between. */
    public static long scaleTimestamp(long value, long multiplier, long divisor, RoundingMode rounding) {
        // Scale 0 keeps whole units only; a zero divisor throws ArithmeticException.
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, rounding).longValue();
    }

    /** The short key of a field: its number in base 36. */
    public static String setup(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
