/*
 * Adds to Alternative the set of terms that a structure can begin with.
 */
package app.db;

/**
 * A format structure that also tells the set of terms it can start with.
 */
public interface Parseable extends Alternative {
    TermSet getLeading();
}
