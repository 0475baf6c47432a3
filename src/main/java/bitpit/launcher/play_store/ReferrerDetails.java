/*
 * Only a static Companion, made once when the class loads; there are no fields.
 */
package bitpit.launcher.play_store;

/**
 * A serializable model that the factories reach only through its Companion.
 */
public final class ReferrerDetails {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
