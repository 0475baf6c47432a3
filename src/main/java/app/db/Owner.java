/*
 * Plain mutable holder with no checks; the fields start as null and false.
 */
package app.db;

/** The state a SuspendOwner hands out: the last value given to it and whether it is active. */
public final class Owner {
    public Object value;
    public boolean active;
}
