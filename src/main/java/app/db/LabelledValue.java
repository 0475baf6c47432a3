/*
 * Immutable pair of a label and a value; neither is checked for null.
 */
package app.db;

/** A value with its display label. */
public final class LabelledValue {
    public final String label;
    public final Object value;

    public LabelledValue(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
