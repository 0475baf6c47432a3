/*
 * Holds one State whose updateState acts as a compare-and-set under the object's lock.
 */
package app.db;

/** The theme screen's preview state. */
public final class ThemePreviewModel {
    public final State previewState = new State();

    /** Holds one value, replaced as a state flow replaces its value. */
    public static final class State {
        public volatile Object value;

        /** Sets newState unless expectedState is given and is not the current value. */
        public synchronized boolean updateState(Object expectedState, Object newState) {
            // A null expectation always sets; otherwise equals must hold, so with value "A" and
            // expected "B" the call returns false and keeps "A".
            if (expectedState != null && !expectedState.equals(this.value)) {
                return false;
            }
            this.value = newState;
            return true;
        }
    }
}
