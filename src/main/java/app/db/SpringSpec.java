/*
 * Collects spring settings with chainable setters; new SpringSpec(1f).setStiffness(200f) keeps
 * damping 1.0 and sets stiffness to 200.
 */
package app.db;

/**
 * A spring animation toward a final position, with its damping ratio and stiffness.
 */
public final class SpringSpec {
    public final float finalPosition;
    /**
     * A ratio of 1 is critical damping: the spring settles without overshoot.
     */
    public float dampingRatio = 1.0f;
    public float stiffness = 1500.0f;

    public SpringSpec(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public SpringSpec setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
        return this;
    }

    public SpringSpec setStiffness(float stiffness) {
        this.stiffness = stiffness;
        return this;
    }
}
