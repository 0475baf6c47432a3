/*
 * Freezes a source's tracks into an array-backed list, so later changes to source.tracks do not
 * show, and an empty source yields the shared EMPTY.
 */
package app.db;

import java.util.AbstractList;

/** An unmodifiable list of Tracks. */
public class TrackList extends AbstractList<Object> {
    public static final Sentinel EMPTY = new Sentinel();
    private final Object[] items;

    TrackList(Object[] items) {
        this.items = items;
    }

    /** The tracks the source offers, in order. */
    public static TrackList of(TrackSource source) {
        return source.tracks.isEmpty() ? EMPTY : new TrackList(source.tracks.toArray());
    }

    @Override
    public Object get(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
