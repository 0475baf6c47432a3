/*
 * Static helpers that wrap a character or a set of alternative blocks into a part and append it to
 * a builder.
 */
package app.db;

import java.util.ArrayList;

/**
 * Appends the shared kinds of parts to a format builder.
 */
public final class FormatBuilders {
    private FormatBuilders() {
    }

    public static void appendChar(FormatBuilder builder, char c) {
        // A single char becomes a one-character FormatLiteral.
        builder.add(new FormatLiteral(String.valueOf(c)));
    }

    /**
     * Appends a choice: the primary part prints; parsing tries the primary part first, then the
     * others in order.
     */
    public static void appendAlternatives(FormatBuilder builder, FormatBlock[] others, FormatBlock primary) {
        // Keeps the order of others; with an empty array the choice holds only the primary term.
        ArrayList<Alternative> alternatives = new ArrayList<>();
        for (FormatBlock other : others) {
            alternatives.add(new ParseTerm(other));
        }
        builder.add(new AlternativesBlock(new AlternativesParse(new ParseTerm(primary), alternatives)));
    }
}
