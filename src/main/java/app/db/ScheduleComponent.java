/*
 * Immutable holder of a single int tag; there is nothing else in it.
 */
package app.db;

/** A component of a splice_schedule event. */
public final class ScheduleComponent {
    public final int tag;

    public ScheduleComponent(int tag) {
        this.tag = tag;
    }
}
