/*
 * Converts a LocalTime to hour, minute and second slots and back.
 */
package app.db;

import java.time.LocalTime;

/**
 * A time-of-day format.
 */
public final class LocalTimeFormat extends FieldsFormat<LocalTime> {
    public LocalTimeFormat(ModuleGroup structure) {
        super(structure);
    }

    @Override
    protected int[] fieldsOf(LocalTime time) {
        int[] fields = new int[FormatField.COUNT];
        fields[FormatField.HOUR] = time.getHour();
        fields[FormatField.MINUTE] = time.getMinute();
        // Nanoseconds are dropped. Example: 13:05:07.5 gives 13, 5 and 7.
        fields[FormatField.SECOND] = time.getSecond();
        return fields;
    }

    @Override
    protected LocalTime valueOf(int[] fields) {
        // A structure without seconds leaves that slot at 0, which LocalTime.of accepts.
        return LocalTime.of(fields[FormatField.HOUR], fields[FormatField.MINUTE], fields[FormatField.SECOND]);
    }
}
