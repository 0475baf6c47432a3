/*
 * Declares only a static Companion; its private constructor keeps that one the single instance.
 */
package bitpit.launcher.backend.account.model.google;

/**
 * A Google sign-in request to the backend.
 */
public final class GoogleAuthAttachAccountRequest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
