package app.db;

/**
 * What a phase tells its listeners: ENTER goes to onEnter, END to onExit, CANCEL to onCancel.
 */
public enum PhaseEvent {
    ENTER,
    END,
    CANCEL;

    public final void dispatch(PhaseListener listener, Phase phase) {
        switch (this) {
            case ENTER:
                listener.onEnter(phase);
                return;
            case END:
                listener.onExit(phase);
                return;
            default:
                listener.onCancel(phase);
        }
    }
}
