/*
 * Converts a LocalDate to year, month and day slots and back; the mask argument is not read.
 */
package app.db;

import java.time.LocalDate;

/**
 * A date format. The int is Kotlin's default-argument mask of its constructor.
 */
public final class LocalDateFormat extends FieldsFormat<LocalDate> {
    public LocalDateFormat(ModuleGroup structure, int mask) {
        super(structure);
    }

    @Override
    protected int[] fieldsOf(LocalDate date) {
        int[] fields = new int[FormatField.COUNT];
        fields[FormatField.YEAR] = date.getYear();
        fields[FormatField.MONTH] = date.getMonthValue();
        fields[FormatField.DAY] = date.getDayOfMonth();
        return fields;
    }

    @Override
    protected LocalDate valueOf(int[] fields) {
        // LocalDate.of throws DateTimeException for an invalid date, such as February 30 or a day
        // slot left at 0 by a structure without a day.
        return LocalDate.of(fields[FormatField.YEAR], fields[FormatField.MONTH], fields[FormatField.DAY]);
    }
}
