/*
 * Publishes itself in NotificationListenerHolder.instance from onCreate until onDestroy. It keeps
 * a ConnectionState only between the system's connect and disconnect callbacks, so connectionState
 * is null whenever the listener is disconnected.
 */
package bitpit.launcher.notification;

import android.service.notification.NotificationListenerService;

import app.db.ConnectionState;
import app.db.NotificationListenerHolder;

/**
 * The launcher's notification listener: holds its connection state while the system has it
 * connected, and is the current listener from creation until destruction.
 */
public class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();

    public ConnectionState connectionState;

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationListenerHolder.instance = this;
    }

    @Override
    public void onListenerConnected() {
        // A new state on every connect, so nothing carries over from an earlier connection.
        connectionState = new ConnectionState();
    }

    @Override
    public void onListenerDisconnected() {
        connectionState = null;
    }

    @Override
    public void onDestroy() {
        // Clears the holder only if it still points here, so a newer listener that has already
        // replaced it is kept.
        if (NotificationListenerHolder.instance == this) {
            NotificationListenerHolder.instance = null;
        }
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
