/*
 * Slot constants index the int[COUNT] fields array, so every slot must stay below COUNT.
 */
package app.db;

/**
 * A numeric field of a format: the slot it is kept in and its fixed number of digits.
 */
public class FormatField {
    public static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;
    /**
     * NEGATIVE is a 0/1 sign flag, not a printed number.
     */
    public static final int OFFSET_HOURS = 6, OFFSET_MINUTES = 7, OFFSET_SECONDS = 8, NEGATIVE = 9, COUNT = 10;

    public final int slot;
    public final int digits;

    public FormatField(int slot, int digits) {
        this.slot = slot;
        this.digits = digits;
    }
}
