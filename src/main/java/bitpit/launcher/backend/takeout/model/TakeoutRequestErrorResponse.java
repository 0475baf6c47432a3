/*
 * Declares only a static Companion created once at class load; the model has no fields.
 */
package bitpit.launcher.backend.takeout.model;

/**
 * A serializable model that the factories reach only through its Companion.
 */
public final class TakeoutRequestErrorResponse {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
