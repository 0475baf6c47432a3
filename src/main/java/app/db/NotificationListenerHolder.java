/*
 * A static slot for one NotificationListener; it is volatile, so a listener stored on one thread
 * is seen by readers on other threads.
 */
package app.db;

import bitpit.launcher.notification.NotificationListener;

/**
 * Holds the running notification listener, if any.
 */
public final class NotificationListenerHolder {
    public static volatile NotificationListener instance;

    private NotificationListenerHolder() {
    }

    public static NotificationListener current() {
        return instance;
    }
}
