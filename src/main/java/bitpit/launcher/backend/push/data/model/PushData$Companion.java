/*
 * INSTANCE is built when the class loads and, with the constructor private, is the only object.
 */
package bitpit.launcher.backend.push.data.model;

/**
 * The companion of the push message model; a single INSTANCE.
 */
public final class PushData$Companion {
    public static final PushData$Companion INSTANCE = new PushData$Companion();

    private PushData$Companion() {
    }
}
