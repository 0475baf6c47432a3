/*
 * Holds one final value, which may be null.
 */
package app.db;

/** Holds one value. */
public final class Wrapper {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }
}
