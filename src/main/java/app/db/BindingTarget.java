package app.db;

/**
 * The type a bundled service's provided value is bound to.
 */
public interface BindingTarget {
}
