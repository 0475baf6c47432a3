/*
 * Immutable; the constructor stores all four values as given, so any of the references may be
 * null.
 */
package app.db;

/** One answered query: its name, tag, running number and the answer. */
public final class Record {
    public final String name;
    public final String tag;
    public final int offset;
    public final Object value;

    public Record(String name, String tag, int offset, Object value) {
        this.name = name;
        this.tag = tag;
        this.offset = offset;
        this.value = value;
    }
}
