/*
 * Declares only a static Companion whose private constructor keeps it the single instance.
 */
package bitpit.launcher.backend.account.email.model;

/**
 * A request to verify an email address.
 */
public final class VerifyEmailRequest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
