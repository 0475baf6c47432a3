/*
 * Adds date fields to the shared FormatParts. Each call passes FormatBuilder.add one FieldFormat
 * over a FormatField with a fixed digit count: 4 for the year, 2 for the month and 2 for the day.
 */
package app.db;

/**
 * Builds a date format from year, month and day fields. The int is Kotlin's default-argument
 * mask of the builder's constructor; no argument here has a default.
 */
public final class DateFormatBuilder extends FormatBuilder {
    /**
     * mask is ignored.
     */
    public DateFormatBuilder(FormatParts parts, int mask) {
        super(parts);
    }

    /** The year, four digits. */
    public void year() {
        add(new FieldFormat(new FormatField(FormatField.YEAR, 4)));
    }

    /** The month number, two digits. */
    public void monthNumber() {
        add(new FieldFormat(new FormatField(FormatField.MONTH, 2)));
    }

    /** The day of the month, two digits. */
    public void dayOfMonth() {
        add(new FieldFormat(new FormatField(FormatField.DAY, 2)));
    }
}
