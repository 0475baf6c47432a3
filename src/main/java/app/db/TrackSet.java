/*
 * Wraps a track list built from a TrackSource, with a shared default instance created when the
 * class loads. containsTrackType reports whether any track with at least one set sample flag has
 * the requested source type. Equality and hashing depend only on the track list.
 */
package app.db;

public final class TrackSet {
    public static final TrackSet instance;
    public final TrackList tracks;

    static {
        instance = new TrackSet(TrackSource.DEFAULT);
        // Class loading also calls TimestampConverter.setup with 0, after the default instance is
        // assigned.
        TimestampConverter.setup(0);
    }

    public TrackSet(TrackSource sourceList) {
        this.tracks = TrackList.of(sourceList);
    }

    // Only the first set flag of each group decides whether that group is checked.
    public final boolean containsTrackType(int trackType) {
        for (int i = 0; i < this.tracks.size(); i++) {
            Track trackGroup = (Track) this.tracks.get(i);
            boolean[] states = trackGroup.sampleFlags;
            for (boolean supported : states) {
                if (!supported) {
                    continue;
                }
                if (trackGroup.source.type == trackType) {
                    return true;
                }
                // Once the first set flag has triggered the type check, later flags cannot change
                // this group's outcome, so the scan moves to the next group.
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackSet other = (TrackSet) obj;
        TrackList listThis = this.tracks;
        TrackList listOther = other.tracks;
        if (listThis.equals(listOther)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.tracks.hashCode();
    }
}
