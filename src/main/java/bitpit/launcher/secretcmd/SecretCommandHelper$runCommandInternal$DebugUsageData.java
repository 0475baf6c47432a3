/*
 * A single Companion, built when the class loads, is the only member of this model.
 */
package bitpit.launcher.secretcmd;

/**
 * A serializable model that the factories reach only through its Companion.
 */
public final class SecretCommandHelper$runCommandInternal$DebugUsageData {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
