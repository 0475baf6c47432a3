/*
 * Two-digit minute slot; FieldFormat prints 4 as "04".
 */
package app.db;

/**
 * The minute of the hour, two digits.
 */
public final class MinuteField extends FormatField {
    public MinuteField() {
        super(MINUTE, 2);
    }
}
