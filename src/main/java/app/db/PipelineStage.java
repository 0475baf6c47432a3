/*
 * Meeting point for Pipeline: it parks its continuation in waiting and clears it when resumed.
 */
package app.db;

/** A pipeline stage: waits for its addend, then scales the sum by factor. */
public final class PipelineStage {
    public final float factor;
    public ContinuationBase waiting;

    public PipelineStage(float factor) {
        this.factor = factor;
    }
}
