/*
 * Immutable float wrapper that carries the result Pipeline computes.
 */
package app.db;

/** What a Pipeline gives back. */
public final class PipelineOutput {
    public final float value;

    public PipelineOutput(float value) {
        this.value = value;
    }
}
