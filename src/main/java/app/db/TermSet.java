/*
 * Wraps a Set of terms by reference, without copying or checking it.
 */
package app.db;

import java.util.Set;

/**
 * The terms a format structure can start with.
 */
public final class TermSet {
    public final Set terms;

    public TermSet(Set terms) {
        this.terms = terms;
    }
}
