package app.db;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Makes kotlinx channels.
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /**
     * A channel of the given capacity. The overflow is a BufferOverflow ordinal; the value-2 bit of
     * {@code defaults} keeps the default overflow (SUSPEND) instead. No undelivered-element handler.
     */
    public static Channel newChannel(int capacity, int overflow, int defaults) {
        BufferOverflow mode = (defaults & 2) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[overflow];
        return ChannelKt.Channel(capacity, mode, null);
    }
}
