/*
 * Two-digit hour slot; FieldFormat prints 9 as "09".
 */
package app.db;

/**
 * The hour of the day, two digits.
 */
public final class HourField extends FormatField {
    public HourField() {
        super(HOUR, 2);
    }
}
