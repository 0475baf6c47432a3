/*
 * Holds a type and a growable track list; DEFAULT has type -1 and starts with an empty list.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;

/** A source of tracks of one type; DEFAULT offers none. */
public final class TrackSource {
    public static final TrackSource DEFAULT = new TrackSource(-1);
    public final int type;
    public final List<Track> tracks = new ArrayList<>();

    public TrackSource(int type) {
        this.type = type;
    }
}
