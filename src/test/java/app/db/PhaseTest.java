/*
 * Drives PhaseGroup and Phase on Robolectric's paused main looper, where idle advances the clock
 * so phases end on schedule, and records listener callbacks as strings. A group reports one enter
 * when played and one exit once its last running phase is done. The constructor flag picks
 * parallel or sequential play. Cancelling the group reports cancel before exit, while cancelling
 * one phase among others still running is not reported.
 */
package app.db;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhaseTest {
    /**
     * Keeps events in call order so tests can compare the exact callback sequence.
     */
    static class Recorder extends PhaseListener {
        final List<String> events = new ArrayList<>();
        public void onEnter(Phase p) { events.add("enter"); }
        public void onExit(Phase p) { events.add("exit"); }
        public void onCancel(Phase p) { events.add("cancel"); }
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Kind 1: one enter for two phases, a listener added twice told once; replayable
    @Test
    public void groupEntersOnceAndExitsWithLastPhase() {
        Phase a = new Phase(100), b = new Phase(200);
        PhaseGroup group = new PhaseGroup(false).add(a).add(b);
        Recorder rec = new Recorder();
        // Adding the same listener twice leaves a single registration, so each event is recorded
        // once.
        group.addListener(rec).addListener(rec);
        group.play();
        assertEquals(List.of("enter"), rec.events);
        // After 100 ms only the shorter phase has ended; the group keeps running until the 200 ms
        // phase ends.
        idle(100);
        assertEquals(List.of("enter"), rec.events);
        idle(100);
        assertEquals(List.of("enter", "exit"), rec.events);
        // Playing an ended group starts it again, with a fresh enter.
        group.play();
        idle(200);
        assertEquals(List.of("enter", "exit", "enter", "exit"), rec.events);
    }

    // Kind 2: each phase plays once the one before it exits
    @Test
    public void sequentialGroupChainsPhases() {
        Phase a = new Phase(100), b = new Phase(100);
        PhaseGroup group = new PhaseGroup(true).add(a).add(b);
        Recorder rec = new Recorder();
        group.addListener(rec);
        group.play();
        // Right after play, b has not started and counts as ended; after 100 ms a has ended and b
        // is running.
        assertTrue(b.ended);
        idle(100);
        assertTrue(a.ended);
        assertFalse(b.ended);
        idle(100);
        assertEquals(List.of("enter", "exit"), rec.events);
    }

    // Kind 0: all phases cancelled: CANCEL, marked ended, END
    @Test
    public void cancelReportsCancelThenEnd() {
        PhaseGroup group = new PhaseGroup(false).add(new Phase(100)).add(new Phase(100));
        List<Boolean> endedAtExit = new ArrayList<>();
        Recorder rec = new Recorder() {
            public void onExit(Phase p) { super.onExit(p); endedAtExit.add(p.ended); }
        };
        group.addListener(rec);
        group.play();
        // Cancelling one phase reports nothing to the group's listener; group.cancel then reports
        // cancel followed by exit.
        group.phases.get(0).cancel();
        assertEquals(List.of("enter"), rec.events);
        group.cancel();
        assertEquals(List.of("enter", "cancel", "exit"), rec.events);
        // The phase passed to onExit is already marked ended when the exit is reported.
        assertEquals(List.of(true), endedAtExit);
        idle(200);
        // Idling past both durations adds no events, since the cancelled phases no longer end on
        // their own timers.
        assertEquals(3, rec.events.size());

        // a phase that already exited does not keep the group running once the other is cancelled
        Phase done = new Phase(100), running = new Phase(200);
        PhaseGroup partly = new PhaseGroup(false).add(done).add(running);
        Recorder rec2 = new Recorder();
        partly.addListener(rec2);
        partly.play();
        idle(100);
        // Cancelling the last running phase ends the group, which reports cancel and exit even
        // though the group itself was not cancelled.
        running.cancel();
        assertEquals(List.of("enter", "cancel", "exit"), rec2.events);
    }

    // Animator model: a cancelled phase also exits, so the group exits with its last phase;
    // cancelling an ended group reports nothing; a cancelled sequence plays no later phase
    @Test
    public void cancelledPhaseExitsAndCancelledSequenceStops() {
        Phase first = new Phase(100);
        PhaseGroup group = new PhaseGroup(false).add(first).add(new Phase(200));
        Recorder rec = new Recorder();
        group.addListener(rec);
        group.play();
        idle(50);
        // A cancelled phase counts as exited, so at 150 ms the group is still waiting for the 200
        // ms phase.
        first.cancel();
        idle(100);
        assertEquals(List.of("enter"), rec.events);
        idle(50);
        // At 200 ms the group has already exited, so cancelling it now reports nothing more.
        group.cancel();
        assertEquals(List.of("enter", "exit"), rec.events);

        Phase second = new Phase(100);
        PhaseGroup sequence = new PhaseGroup(true).add(new Phase(100)).add(second);
        Recorder rec2 = new Recorder();
        sequence.addListener(rec2);
        // rec2 also listens on the second phase; seeing no second enter shows the cancelled
        // sequence never started it.
        second.addListener(rec2);
        sequence.play();
        idle(50);
        sequence.cancel();
        idle(200);
        assertEquals(List.of("enter", "cancel", "exit"), rec2.events);
    }
}
