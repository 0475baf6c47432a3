/*
 * A mutable holder; value starts null until an answer is stored.
 */
package app.db;

/** Slot a dispatched call's answer is put in. */
public final class SuspendedValue {
    public Object value;
}
