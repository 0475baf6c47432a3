/*
 * Holds a single static companion instance and declares no members of its own.
 */
package app.db;

public final class SharedHolder implements Registrable {
    public static final SharedHolderCompanion Companion = new SharedHolderCompanion();
}
