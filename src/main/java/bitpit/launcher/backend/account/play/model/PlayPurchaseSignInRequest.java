/*
 * Declares only a Companion with the implicit public constructor; the static field holds the
 * shared one.
 */
package bitpit.launcher.backend.account.play.model;

/**
 * A serializable model that the factories reach only through its Companion.
 */
public final class PlayPurchaseSignInRequest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
