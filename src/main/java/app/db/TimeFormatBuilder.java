/*
 * Adds nothing to FormatBuilder; it only hands the parts to super.
 */
package app.db;

/**
 * Builds a time-of-day format.
 */
public final class TimeFormatBuilder extends FormatBuilder {
    public TimeFormatBuilder(FormatParts parts) {
        super(parts);
    }
}
