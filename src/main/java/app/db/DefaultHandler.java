/*
 * A FormatField fixed to the OFFSET_HOURS slot with a width of 2.
 */
package app.db;

/**
 * The whole hours of an offset, two digits.
 */
public final class DefaultHandler extends FormatField {
    public DefaultHandler() {
        super(OFFSET_HOURS, 2);
    }
}
