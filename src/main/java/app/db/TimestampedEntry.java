/*
 * An entry ordered only by its timestamp, so that collections and priority queues sort entries by
 * time.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class TimestampedEntry implements Comparable {
    public int index;
    public long timestamp;
    public int priority;

    @Override
    public final int compareTo(Object obj) {
        // Ascending by timestamp alone; index and priority are ignored, so entries with equal
        // timestamps compare as 0.
        return Intrinsics.compare(this.timestamp, ((TimestampedEntry) obj).timestamp);
    }
}
