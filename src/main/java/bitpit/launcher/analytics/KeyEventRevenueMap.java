/*
 * Has only a Companion whose private constructor leaves the static one as the sole instance.
 */
package bitpit.launcher.analytics;

/**
 * Revenue of key events, by event and by source.
 */
public final class KeyEventRevenueMap {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
