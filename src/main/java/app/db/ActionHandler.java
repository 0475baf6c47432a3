/*
 * Listener callbacks that tie single phases to a PhaseGroup or to a follow-up phase, with the
 * action chosen by a fixed kind code. Kind 0 reacts only to cancel, kind 1 only to enter and exit,
 * and kind 2 only to exit; any other code ignores every event. Kinds 0 and 1 read and change the
 * group's shared fields (activeItems, started, activeCount, ended) directly.
 */
package app.db;

public final class ActionHandler extends PhaseListener {
    /**
     * Selects which callback acts: 0 = cancel tracking, 1 = group start/finish counting, 2 = chain
     * to another phase on exit.
     */
    public final int kind;
    public Phase target;

    public ActionHandler() {
        this.kind = 1;
    }

    /**
     * For kinds 0 and 1 the target must be a PhaseGroup, or the casts in the callbacks throw
     * ClassCastException.
     */
    public ActionHandler(Phase target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCancel(Phase phase) {
        switch (this.kind) {
            case 0:
                PhaseGroup group = (PhaseGroup) this.target;
                // Drops the cancelled phase from the group, so the group's activity check below
                // sees it gone.
                group.activeItems.remove(phase);
                if (!group.isActive()) {
                    // CANCEL listeners run while ended is still false; only END listeners see it
                    // set to true.
                    group.notifyListeners(group, PhaseEvent.CANCEL, false);
                    group.ended = true;
                    group.notifyListeners(group, PhaseEvent.END, false);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onEnter(Phase phase) {
        switch (this.kind) {
            case 1:
                PhaseGroup group = (PhaseGroup) this.target;
                // Only the first entry starts the group; later entries leave begin() alone until
                // the count below resets started.
                if (!group.started) {
                    group.begin();
                    group.started = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onExit(Phase phase) {
        switch (this.kind) {
            case 1:
                PhaseGroup group = (PhaseGroup) this.target;
                // Counts down finished phases: with activeCount 2, the first exit leaves 1 and
                // does nothing, and the second reaches 0, clears started and calls finish().
                if (--group.activeCount == 0) {
                    group.started = false;
                    group.finish();
                }
                // Each handler acts on one exit only, so it detaches itself from the phase.
                phase.removeListener(this);
                return;
            case 2:
                this.target.play();
                phase.removeListener(this);
                return;
            default:
                return;
        }
    }
}
