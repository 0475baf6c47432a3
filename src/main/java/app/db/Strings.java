package app.db;

import kotlin.text.StringsKt;

/**
 * String checks, handing on to Kotlin's.
 */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }
}
