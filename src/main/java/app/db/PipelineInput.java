/*
 * Immutable float wrapper that Pipeline reads once as its starting value.
 */
package app.db;

/** The value a Pipeline starts from. */
public final class PipelineInput {
    public final float value;

    public PipelineInput(float value) {
        this.value = value;
    }
}
