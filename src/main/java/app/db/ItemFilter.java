/*
 * test returns true to keep the given item and false to drop it.
 */
package app.db;

/**
 * Decides whether an item is kept.
 */
public interface ItemFilter {
    boolean test(Object obj);
}
