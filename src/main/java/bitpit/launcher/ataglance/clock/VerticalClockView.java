/*
 * Nests ColorPattern, which holds a privately constructed Companion and a Color enum that declares
 * no constants.
 */
package bitpit.launcher.ataglance.clock;

/**
 * The vertical clock; holds the colour pattern of its digits.
 */
public final class VerticalClockView {
    public static final class ColorPattern {
        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }
        }

        /** The colour a digit takes from the theme. */
        public enum Color {
        }
    }
}
