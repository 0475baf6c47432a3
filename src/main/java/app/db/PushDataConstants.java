/*
 * Exposes the shared PushData companion singleton as an interface constant.
 */
package app.db;

import bitpit.launcher.backend.push.data.model.PushData$Companion;

public interface PushDataConstants {
    public static final PushData$Companion Companion = PushData$Companion.INSTANCE;
}
