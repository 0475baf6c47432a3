/*
 * Wraps the parsed chunk array as it is given, without copying it.
 */
package app.db;

/** The chunks parsed from one section, in order. */
public final class SectionList {
    public final Chunk[] items;

    public SectionList(Chunk[] items) {
        this.items = items;
    }
}
