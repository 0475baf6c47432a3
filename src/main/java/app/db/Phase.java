/*
 * A timed span with listeners. play() calls begin(), which clears ended and sends onEnter, and
 * then either finishes at once or posts finish() to a main-looper Handler to run after duration
 * milliseconds. The ended flag stops repeat reports: finish() and cancel() return early once it is
 * set, so END goes out once per run whether the delay runs out or cancel() comes first. Each
 * listener dispatch loops over a copy of the list, so listeners may add or remove listeners while
 * being called.
 */
package app.db;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A span of time: play() enters it, and it exits after its duration on the main looper (at once
 * when the duration is 0). As with Android's Animator, cancel() reports CANCEL and then END, and a
 * phase that is not running ignores it.
 */
public class Phase {
    public final long duration;
    public final ArrayList<PhaseListener> listeners = new ArrayList<>();
    /** True when the phase is not running; set before END is reported. */
    public boolean ended = true;
    private Handler handler;
    /**
     * A single Runnable instance is kept so that cancel() removes exactly the callback that play()
     * posted.
     */
    private final Runnable endRunnable = this::finish;

    public Phase(long duration) {
        this.duration = duration;
    }

    /** Adds the listener once; adding it again changes nothing. */
    public Phase addListener(PhaseListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public Phase removeListener(PhaseListener listener) {
        listeners.remove(listener);
        return this;
    }

    public void play() {
        begin();
        // Negative durations also take this branch, so they end at once just as 0 does.
        if (duration <= 0) {
            finish();
        } else {
            handler().postDelayed(endRunnable, duration);
        }
    }

    /** Tells each listener that the phase enters. */
    public void begin() {
        ended = false;
        for (PhaseListener listener : new ArrayList<>(listeners)) {
            listener.onEnter(this);
        }
    }

    /** Reports END once per run. */
    public void finish() {
        if (ended) {
            return;
        }
        ended = true;
        notifyListeners(this, PhaseEvent.END, false);
    }

    public void cancel() {
        if (ended) {
            return;
        }
        handler().removeCallbacks(endRunnable);
        // Set before the events go out, so a listener that calls cancel() or finish() again finds
        // the phase ended and nothing is repeated.
        ended = true;
        notifyListeners(this, PhaseEvent.CANCEL, false);
        notifyListeners(this, PhaseEvent.END, false);
    }

    /** Tells each listener of the event, last added first when reverse; listeners may remove themselves. */
    public void notifyListeners(Phase phase, PhaseEvent event, boolean reverse) {
        ArrayList<PhaseListener> copy = new ArrayList<>(listeners);
        for (int i = 0; i < copy.size(); i++) {
            // With reverse set, index i maps to size-1-i; for three listeners the order is 2, 1,
            // 0.
            event.dispatch(copy.get(reverse ? copy.size() - 1 - i : i), phase);
        }
    }

    private Handler handler() {
        // The Handler is created on first use, so constructing a Phase needs no Looper.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
