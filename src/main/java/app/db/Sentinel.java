/*
 * A TrackList over a zero-length array; its constructor is package-private.
 */
package app.db;

/** The empty TrackList. */
public final class Sentinel extends TrackList {
    Sentinel() {
        super(new Object[0]);
    }
}
