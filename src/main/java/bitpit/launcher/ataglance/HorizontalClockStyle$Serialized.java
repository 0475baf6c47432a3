/*
 * Declares only a Companion whose private constructor keeps the static one the sole instance.
 */
package bitpit.launcher.ataglance;

/**
 * The stored form of a clock style.
 */
public final class HorizontalClockStyle$Serialized {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
