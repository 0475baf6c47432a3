/*
 * of() always returns a new instance, and equals is not overridden, so keys compare by identity.
 */
package app.db;

/**
 * The name a field is written under.
 */
public final class FieldKey {
    public final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name);
    }
}
