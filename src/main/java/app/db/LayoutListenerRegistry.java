/*
 * A listener added with an activity and an executor is removed by passing the same listener
 * instance.
 */
package app.db;

import bitpit.launcher.ui.HomeActivity;

/** Adds and removes window-layout listeners per activity. */
public interface LayoutListenerRegistry {
    void addListener(HomeActivity homeActivity, CallbackExecutor callbackExecutor, LayoutListener listener);

    void removeListener(LayoutListener listener);
}
