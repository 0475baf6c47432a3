/*
 * Immutable box around a single Object so that a finished value can be passed on.
 */
package app.db;

/** A finished coroutine's value, as handed on to the completion. */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
