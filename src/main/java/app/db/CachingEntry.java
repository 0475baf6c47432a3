/*
 * Wraps a format part with an offset sign. Formatting writes '-' when the NEGATIVE slot is nonzero
 * and '+' otherwise; parsing reads the sign into NEGATIVE before the part parses the rest.
 */
package app.db;

/**
 * Puts the sign of an offset ('+' or '-', from the NEGATIVE slot) before its part; parsing
 * requires the sign.
 */
public final class CachingEntry implements FormatBlock {
    public final FormatBlock part;

    public CachingEntry(FormatBlock part) {
        this.part = part;
    }

    @Override
    public void format(int[] fields, StringBuilder out) {
        out.append(fields[FormatField.NEGATIVE] != 0 ? '-' : '+');
        part.format(fields, out);
    }

    @Override
    public int parse(CharSequence text, int pos, int[] fields) {
        // If the text ends here or has no sign, the parse fails with -1 before fields is touched.
        if (pos >= text.length() || (text.charAt(pos) != '+' && text.charAt(pos) != '-')) {
            return -1;
        }
        fields[FormatField.NEGATIVE] = text.charAt(pos) == '-' ? 1 : 0;
        return part.parse(text, pos + 1, fields);
    }
}
