/*
 * Both methods share FormatField's slot layout, so what a block's parse stores is what its format
 * reads.
 */
package app.db;

/**
 * A piece of a date, time or offset format: prints its fields and parses them back. Fields are
 * kept in an int array indexed by the FormatField slots.
 */
public interface FormatBlock {
    void format(int[] fields, StringBuilder out);

    /** Parses from pos; gives the position after the match, or -1 where the text does not match. */
    int parse(CharSequence text, int pos, int[] fields);
}
