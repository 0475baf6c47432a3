/*
 * Compares two objects by their class names as plain strings, so "app.A" sorts before "app.B" and
 * two objects of one class compare equal.
 */
package app.db;

import java.util.Comparator;

/**
 * Orders services by class name; kind 0 sorts bundled services, 1 extension services.
 */
public final class ServiceOrdering implements Comparator {
    public final int kind;

    public ServiceOrdering(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
