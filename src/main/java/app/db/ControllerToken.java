/*
 * Wraps a MediaSession.Token so it can key maps: equality delegates to the token, and the hash is
 * computed once at construction.
 */
package app.db;

import android.media.session.MediaSession;

/**
 * The session token a media controller was made from; equal tokens name the same session.
 */
public final class ControllerToken {
    public final MediaSession.Token sessionToken;
    public final int hash;

    public ControllerToken(MediaSession.Token sessionToken) {
        this.sessionToken = sessionToken;
        // Caching the hash relies on the token's hash not changing; a null token throws here.
        this.hash = sessionToken.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ControllerToken && sessionToken.equals(((ControllerToken) o).sessionToken);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return "ControllerToken(" + sessionToken + ")";
    }
}
