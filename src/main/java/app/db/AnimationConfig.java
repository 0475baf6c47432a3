/*
 * Holds one immutable animation step: the value a property goes to and the delay in ms before it
 * starts. Its Companion has no members.
 */
package app.db;

/** One step of an animation spec: animate property to value after delay ms. */
public final class AnimationConfig {
    public static final Companion Companion = new Companion();

    public final float value;
    public final int property;
    public final int delay;

    public AnimationConfig(float value, int property, int delay) {
        this.value = value;
        this.property = property;
        this.delay = delay;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
