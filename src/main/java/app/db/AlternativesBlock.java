/*
 * Wraps an AlternativesParse as a format part. Formatting prints every term of the leading
 * alternative in turn. Parsing tries the first part of each parse alternative and keeps the first
 * one that matches.
 */
package app.db;

/**
 * A format part over an AlternativesParse: prints with its leading term and parses with the first
 * of its terms, in parse order, that matches.
 */
public final class AlternativesBlock implements FormatBlock {
    public final AlternativesParse alternatives;

    public AlternativesBlock(AlternativesParse alternatives) {
        this.alternatives = alternatives;
    }

    @Override
    public void format(int[] fields, StringBuilder out) {
        for (Object term : alternatives.getLeading().terms) {
            ((FormatBlock) term).format(fields, out);
        }
    }

    @Override
    public int parse(CharSequence text, int pos, int[] fields) {
        for (Object result : alternatives.parse().parts) {
            // Each try works on a clone, so a failed alternative leaves fields untouched; only the
            // values of the match are copied back.
            int[] tried = fields.clone();
            int end = ((FormatBlock) ((ParseResult) result).parts.get(0)).parse(text, pos, tried);
            if (end >= 0) {
                System.arraycopy(tried, 0, fields, 0, fields.length);
                return end;
            }
        }
        // No alternative matched at pos, and fields is unchanged.
        return -1;
    }
}
