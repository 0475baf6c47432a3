/*
 * Wraps one value as a Parseable: both its leading set and its parse result hold just that value.
 */
package app.db;

import java.util.Collections;

/**
 * A single format term (a literal or a field). It leads with itself and parses to a one-term
 * result.
 */
public final class ParseTerm implements Parseable {
    public final Object value;

    public ParseTerm(Object value) {
        this.value = value;
    }

    @Override
    public TermSet getLeading() {
        // A new one-element set is built on each call.
        return new TermSet(Collections.singleton(value));
    }

    @Override
    public ParseResult parse() {
        return new ParseResult(ResultKind.TERM, Collections.singletonList(value));
    }

    @Override
    public boolean equals(Object other) {
        // Two terms are equal when their values are equal, which matches hashCode below, so terms
        // work as set members and map keys.
        return other instanceof ParseTerm && value.equals(((ParseTerm) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" for a null value instead of throwing.
        return String.valueOf(value);
    }
}
