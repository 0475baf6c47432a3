package app.db;

import kotlin.text.StringsKt;

/**
 * Removes the common indent of a multi-line text.
 */
public final class TextIndent {
    private TextIndent() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
