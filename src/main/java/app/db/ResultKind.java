/*
 * TERM marks the one-part result of a ParseTerm; ALTERNATIVES is the other kind.
 */
package app.db;

/**
 * The kinds of parse structure: a single term, or alternatives tried in order.
 */
public enum ResultKind {
    TERM,
    ALTERNATIVES
}
