/*
 * Base class with empty callbacks, so a listener overrides only the events it needs.
 */
package app.db;

/**
 * Told when a phase enters, exits or is cancelled; each method does nothing unless overridden.
 */
public abstract class PhaseListener {
    public void onEnter(Phase phase) {
    }

    public void onExit(Phase phase) {
    }

    public void onCancel(Phase phase) {
    }
}
