/*
 * A Phase made of child phases. add() appends a child and, from the second child on, also makes a
 * kind-2 ActionHandler that targets the new child; links.get(i) therefore targets child i+1 and is
 * attached to child i. play() resets the bookkeeping, attaches the counter, the canceller and,
 * when sequential, the links to each child, then starts the first child or all of them. cancel()
 * first detaches the links so that no next child is started, then cancels each listed child.
 */
package app.db;

import java.util.ArrayList;

/**
 * Plays its phases together, or one after another when sequential. It enters with the first
 * phase that enters and exits when the last one exits (ActionHandler kind 1); when a cancel leaves
 * no phase running it reports CANCEL and then END (kind 0); kind 2 chains a sequence.
 */
public class PhaseGroup extends Phase {
    public final boolean sequential;
    public final ArrayList<Phase> phases = new ArrayList<>();
    public final ArrayList<Phase> activeItems = new ArrayList<>();
    public boolean started;
    public int activeCount;
    private final ActionHandler counter = new ActionHandler();
    private final ActionHandler canceller = new ActionHandler(this, 0);
    private final ArrayList<ActionHandler> links = new ArrayList<>();

    public PhaseGroup(boolean sequential) {
        // The group's own duration is 0; its timing comes from its children.
        super(0);
        this.sequential = sequential;
        counter.target = this;
    }

    public PhaseGroup add(Phase phase) {
        if (!phases.isEmpty()) {
            links.add(new ActionHandler(phase, 2));
        }
        phases.add(phase);
        return this;
    }

    /** True while a phase not cancelled is still running (a phase that exited is not). */
    public boolean isActive() {
        for (Phase phase : activeItems) {
            if (!phase.ended) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void play() {
        if (phases.isEmpty()) {
            // With no children, enter and exit are reported at once, as for a zero-length phase.
            begin();
            finish();
            return;
        }
        started = false;
        // activeCount and activeItems are rebuilt from the full child list on every play, so a
        // group that is replayed starts fresh.
        activeCount = phases.size();
        activeItems.clear();
        activeItems.addAll(phases);
        for (int i = 0; i < phases.size(); i++) {
            Phase phase = phases.get(i);
            // addListener ignores repeats, so replaying the group does not attach the same
            // handlers twice.
            phase.addListener(counter);
            phase.addListener(canceller);
            // The last child has no link, so a sequence stops after it.
            if (sequential && i < links.size()) {
                phase.addListener(links.get(i));
            }
        }
        if (sequential) {
            phases.get(0).play();
        } else {
            // The loop runs over a copy, so listeners that change phases while the children start
            // do not disturb it.
            for (Phase phase : new ArrayList<>(phases)) {
                phase.play();
            }
        }
    }

    /** Cancels the running phases; a cancelled sequence plays no later phase. */
    @Override
    public void cancel() {
        for (int i = 0; i < links.size(); i++) {
            phases.get(i).removeListener(links.get(i));
        }
        // A copy is used because cancelling a child reports to listeners, which may change
        // activeItems.
        for (Phase phase : new ArrayList<>(activeItems)) {
            phase.cancel();
        }
    }
}
