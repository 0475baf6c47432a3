// Stands in for the desugared library's j$.time.format.DateTimeFormatterBuilder (Android's
// core-library desugaring), which no registry serves; it hands each call on to java.time.
package j$.time.format;

import java.time.format.DateTimeFormatter;

public final class DateTimeFormatterBuilder {
    private final java.time.format.DateTimeFormatterBuilder builder = new java.time.format.DateTimeFormatterBuilder();

    public DateTimeFormatterBuilder parseCaseInsensitive() {
        builder.parseCaseInsensitive();
        return this;
    }

    public DateTimeFormatterBuilder appendOffsetId() {
        builder.appendOffsetId();
        return this;
    }

    public DateTimeFormatterBuilder appendOffset(String pattern, String noOffsetText) {
        builder.appendOffset(pattern, noOffsetText);
        return this;
    }

    /**
     * Gives a java.time formatter; the desugared builder gives a j$.time.format.DateTimeFormatter.
     */
    public DateTimeFormatter toFormatter() {
        return builder.toFormatter();
    }
}
