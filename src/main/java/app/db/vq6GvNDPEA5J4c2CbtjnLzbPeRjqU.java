/*
 * Exposes kotlin's Unit.INSTANCE as one static field; the private constructor blocks instances.
 */
package app.db;

import kotlin.Unit;

/**
 * Holds the shared result of tasks that only act on their argument.
 */
public final class vq6GvNDPEA5J4c2CbtjnLzbPeRjqU {
    public static final Unit UnT2bDG7vy0JZgmjKB4r = Unit.INSTANCE;

    private vq6GvNDPEA5J4c2CbtjnLzbPeRjqU() {
    }
}
