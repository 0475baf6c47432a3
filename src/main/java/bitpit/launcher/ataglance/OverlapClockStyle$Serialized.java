/*
 * Declares only a Companion with the implicit public constructor; the static field holds the
 * shared one.
 */
package bitpit.launcher.ataglance;

/**
 * A serializable model that the factories reach only through its Companion.
 */
public final class OverlapClockStyle$Serialized {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
