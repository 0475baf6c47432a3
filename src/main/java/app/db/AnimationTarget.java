/*
 * Collects animation steps into a list in the order animate is called, each wrapped as an
 * AnimationConfig.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;

/** Builds an animation spec: each animate call adds one step, kept in call order. */
public final class AnimationTarget {
    public final List<AnimationConfig> spec = new ArrayList<>();

    public void animate(float value, int property, int delay) {
        this.spec.add(new AnimationConfig(value, property, delay));
    }
}
