/*
 * Holds one fixed string, used for both printing and parsing.
 */
package app.db;

/**
 * Fixed text of a format, printed as is and matched exactly.
 */
public final class FormatLiteral implements FormatBlock {
    public final String text;

    public FormatLiteral(String text) {
        this.text = text;
    }

    @Override
    public void format(int[] fields, StringBuilder out) {
        out.append(text);
    }

    @Override
    public int parse(CharSequence input, int pos, int[] fields) {
        int end = pos + text.length();
        // Matches case-sensitively, and an empty literal matches anywhere. Example: "Z" at pos 3
        // of "+01Z" returns 4; text that is too short gives -1.
        return end <= input.length() && input.subSequence(pos, end).toString().equals(text) ? end : -1;
    }
}
