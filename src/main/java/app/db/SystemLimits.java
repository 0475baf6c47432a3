package app.db;

import java.util.concurrent.ThreadLocalRandom;

/** Size and id limits. */
public final class SystemLimits {
    public static final Companion Companion = new Companion();

    private SystemLimits() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** A fresh random value in [0, bound). */
        public int clampSize(int bound) {
            return ThreadLocalRandom.current().nextInt(bound);
        }
    }
}
