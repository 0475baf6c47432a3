/*
 * Reads and writes one slot of the shared fields array as a fixed-width decimal number.
 */
package app.db;

/**
 * Prints and parses one numeric field with its fixed number of digits.
 */
public final class FieldFormat implements FormatBlock {
    public final FormatField field;

    public FieldFormat(FormatField field) {
        this.field = field;
    }

    @Override
    public void format(int[] fields, StringBuilder out) {
        String digits = Integer.toString(fields[field.slot]);
        // Pads with zeros on the left up to field.digits. Example: with 2 digits, 7 prints as
        // "07"; a longer value is printed whole.
        for (int i = digits.length(); i < field.digits; i++) {
            out.append('0');
        }
        out.append(digits);
    }

    @Override
    public int parse(CharSequence text, int pos, int[] fields) {
        // Needs exactly field.digits characters, all ASCII digits. Example: "0930" at pos 2 with 2
        // digits stores 30 and returns 4.
        int end = pos + field.digits;
        if (end > text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = pos; i < end; i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        fields[field.slot] = value;
        return end;
    }
}
