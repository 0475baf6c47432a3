/*
 * Maps a stop event to the matching PhaseListener callback; Phase.notifyListeners reaches each
 * listener through dispatch.
 */
package app.db;

/**
 * What a phase tells its listeners when it stops: END goes to onExit, CANCEL to onCancel.
 */
public enum PhaseEvent {
    END,
    CANCEL;

    public final void dispatch(PhaseListener listener, Phase phase) {
        switch (this) {
            case END:
                listener.onExit(phase);
                return;
            // Any constant other than END goes to onCancel.
            default:
                listener.onCancel(phase);
        }
    }
}
