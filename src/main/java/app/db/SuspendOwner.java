/*
 * Runs invokeOwner as a two-state machine: the first call records active and parks the handler in
 * waiting, and the resumed call writes the result into current and returns it.
 */
package app.db;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Holds an Owner; invokeOwner waits for the owner's next value and stores it with the active flag. */
public final class SuspendOwner {
    /**
     * Always the same Owner object; each completed invokeOwner overwrites its value and active
     * fields.
     */
    public final Owner current = new Owner();
    public ContinuationBase waiting;

    /** Compiled suspend form of invokeOwner(owner, active). */
    public static Object invokeOwner(SuspendOwner owner, boolean active, ContinuationBase completion) {
        SuspendResultHandler c;
        // Only a SuspendResultHandler with the sign bit set is reused, with that bit cleared; any
        // other completion gets a fresh handler at state 0.
        if (completion instanceof SuspendResultHandler
                && (((SuspendResultHandler) completion).state & Integer.MIN_VALUE) != 0) {
            c = (SuspendResultHandler) completion;
            c.state -= Integer.MIN_VALUE;
        } else {
            c = new SuspendResultHandler(owner, completion);
        }
        switch (c.state) {
            case 0:
                c.data = owner.current;
                c.active = active;
                c.state = 1;
                owner.waiting = c;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                c.owner.waiting = null;
                c.data.value = c.result;
                c.data.active = c.active;
                return c.data;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
