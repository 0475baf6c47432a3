/*
 * Immutable pairing of a ResultKind with a raw list of parts; the list is stored as given.
 */
package app.db;

import java.util.List;

/**
 * A parse structure: its kind and its parts in order.
 */
public final class ParseResult {
    public final ResultKind kind;
    public final List parts;

    public ParseResult(ResultKind kind, List parts) {
        this.kind = kind;
        this.parts = parts;
    }
}
