/*
 * Subclasses map a value to and from the fields array. format fills the array and lets the
 * structure print it; parse runs the structure from position 0 over a fresh array.
 */
package app.db;

/**
 * A finished format: prints values through their fields and parses the whole text back.
 */
public abstract class FieldsFormat<T> {
    public final ModuleGroup structure;

    protected FieldsFormat(ModuleGroup structure) {
        this.structure = structure;
    }

    protected abstract int[] fieldsOf(T value);

    protected abstract T valueOf(int[] fields);

    public final String format(T value) {
        StringBuilder out = new StringBuilder();
        structure.format(fieldsOf(value), out);
        return out.toString();
    }

    /** Parses the whole text; throws IllegalArgumentException where it does not match. */
    public final T parse(CharSequence text) {
        // Every slot starts at zero, so a slot the structure never parses reaches valueOf as 0.
        int[] fields = new int[FormatField.COUNT];
        // A failed match (-1) and leftover text both throw.
        if (structure.parse(text, 0, fields) != text.length()) {
            throw new IllegalArgumentException("Cannot parse \"" + text + "\"");
        }
        return valueOf(fields);
    }
}
