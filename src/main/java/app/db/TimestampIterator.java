/*
 * Three calls walking sample times; implementations keep the cursor state.
 */
package app.db;

/** A cursor over sample times: next() moves on, the two readers give the time at the cursor. */
public interface TimestampIterator {
    boolean next();

    long currentTimeUs();

    long peekTimeUs();
}
