/*
 * Immutable pair of a value and a Kotlin class reference; neither is checked, so either may be
 * null.
 */
package app.db;

import kotlin.reflect.KClass;

/**
 * Holds a value together with the class it is bound to.
 */
public final class NumberHolder {
    public final Object value;
    public final KClass type;

    public NumberHolder(Object value, KClass type) {
        this.value = value;
        this.type = type;
    }
}
