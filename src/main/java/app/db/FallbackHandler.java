/*
 * Two-digit offset-minutes field: FieldFormat prints 5 as "05" and parses exactly two digits.
 */
package app.db;

/**
 * The minutes of an offset's hour, two digits.
 */
public final class FallbackHandler extends FormatField {
    public FallbackHandler() {
        super(OFFSET_MINUTES, 2);
    }
}
