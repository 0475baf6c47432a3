/*
 * get() returns the shared immutable empty list, so adding to it throws
 * UnsupportedOperationException.
 */
package app.db;

import java.util.Collections;

/**
 * Provides an empty list.
 */
public final class EmptyProvider implements ValueProvider {
    @Override
    public Object get() {
        return Collections.emptyList();
    }
}
