/*
 * Wraps a FormatBlock so that it is printed only when at least one of the listed field slots is
 * non-zero, with zeroText printed otherwise.
 */
package app.db;

/**
 * A part that is left out (printed as its zero text) while all its slots are zero; parsing takes
 * the zero text first, then the part, then nothing where the zero text is empty.
 */
public final class OptionalBlock implements FormatBlock {
    public final String zeroText;
    public final FormatBlock part;
    public final int[] slots;

    public OptionalBlock(String zeroText, FormatBlock part, int... slots) {
        this.zeroText = zeroText;
        this.part = part;
        this.slots = slots;
    }

    @Override
    public void format(int[] fields, StringBuilder out) {
        // One non-zero slot is enough; with no slots given, the zero text is always printed.
        for (int slot : slots) {
            if (fields[slot] != 0) {
                part.format(fields, out);
                return;
            }
        }
        out.append(zeroText);
    }

    @Override
    public int parse(CharSequence text, int pos, int[] fields) {
        // The zero text is tried before the part, so input that starts with the zero text never
        // reaches the part.
        if (!zeroText.isEmpty() && text.toString().startsWith(zeroText, pos)) {
            return pos + zeroText.length();
        }
        int end = part.parse(text, pos, fields);
        // A negative end from the part is a failure and is passed on when a zero text exists; with
        // an empty zero text the part is optional. Example: zeroText "" and a part that fails at
        // pos 5 returns 5, meaning nothing was consumed.
        return end >= 0 || !zeroText.isEmpty() ? end : pos;
    }
}
