/*
 * Pairs a TrackSource with its selection flags; the array is kept by reference, so outside changes
 * show here.
 */
package app.db;

/** A track of a source, with one flag per sample stream telling whether it is selected. */
public final class Track {
    public final TrackSource source;
    public final boolean[] sampleFlags;

    public Track(TrackSource source, boolean[] sampleFlags) {
        this.source = source;
        this.sampleFlags = sampleFlags;
    }
}
