/*
 * Parser node that pairs a leading term with a list of alternatives. Its leading set comes from
 * the leading term alone. Parsing collects the leading term's result and then every alternative's
 * result into one ALTERNATIVES result.
 */
package app.db;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import lombok.val;

public final class AlternativesParse implements Parseable {
    public final ParseTerm leading;
    public final ArrayList<Alternative> alternatives;

    public AlternativesParse(ParseTerm leading, ArrayList<Alternative> alternatives) {
        this.leading = leading;
        this.alternatives = alternatives;
    }

    @Override
    public final TermSet getLeading() { return this.leading.getLeading(); }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AlternativesParse) {
            val o = (AlternativesParse) other;
            return this.leading.equals(o.leading) && this.alternatives.equals(o.alternatives);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only leading.value rather than the whole leading term, then mixes in the list's
        // hash with factor 31.
        return (this.leading.value.hashCode()) * 31 + this.alternatives.hashCode();
    }

    @Override
    public final ParseResult parse() {
        val res = CollectionsKt.createListBuilder();
        // The leading result goes in first, at index zero, and each alternative's result follows
        // in list order.
        res.add(leading.parse());
        for (var alternative : alternatives) {
            res.add(alternative.parse());
        }
        return new ParseResult(ResultKind.ALTERNATIVES, CollectionsKt.build(res));
    }

    @Override
    public final String toString() { return "AlternativesParsing(" + this.alternatives + ")"; }
}
