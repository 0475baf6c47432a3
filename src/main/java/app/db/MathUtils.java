package app.db;

import kotlin.math.MathKt;

/** Kotlin's rounding: NaN is refused. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
