/*
 * Builds, once in the constructor, a ModuleGroup of parts for the given kind, and delegates format
 * and parse to it.
 */
package app.db;

/**
 * The format parts used as alternatives, chosen by kind: 9 and 15 the letter 'z' (a zero
 * offset), 10 "Z" or a signed offset +HHMM[SS], 16 "Z" or a signed offset +HH:MM[:SS], 23
 * nothing, 24 ":" and the seconds.
 */
public final class FormatLambda implements FormatBlock {
    public final int kind;
    private final FormatBlock block;

    public FormatLambda(int kind) {
        this.kind = kind;
        FormatParts parts = new FormatParts(4);
        switch (kind) {
            case 9:
            case 15:
                parts.add(new FormatLiteral("z"));
                break;
            case 10:
            case 16: {
                // Kind 16 separates the offset's parts with ':'; kind 10 uses an empty literal,
                // which matches without consuming text.
                String colon = kind == 16 ? ":" : "";
                // The seconds group (separator, then two digits) sits inside an OptionalBlock tied
                // to OFFSET_SECONDS.
                FormatParts seconds = new FormatParts(2);
                seconds.add(new FormatLiteral(colon));
                seconds.add(new FieldFormat(new FormatField(FormatField.OFFSET_SECONDS, 2)));
                FormatParts offset = new FormatParts(4);
                offset.add(new CachingEntry(new FieldFormat(new DefaultHandler())));
                offset.add(new FormatLiteral(colon));
                offset.add(new FieldFormat(new FallbackHandler()));
                offset.add(new OptionalBlock("", new ModuleGroup(seconds.items), FormatField.OFFSET_SECONDS));
                // The whole offset goes in an OptionalBlock with "Z" and the three offset slots.
                // Example for kind 16: hours, ":", two-digit minutes, then the optional ":" and
                // seconds.
                parts.add(new OptionalBlock("Z", new ModuleGroup(offset.items), FormatField.OFFSET_HOURS, FormatField.OFFSET_MINUTES, FormatField.OFFSET_SECONDS));
                break;
            }
            case 24:
                parts.add(new FormatLiteral(":"));
                parts.add(new FieldFormat(new FormatField(FormatField.SECOND, 2)));
                break;
            // Kind 23, and any unlisted kind, leaves the group empty: it prints nothing, and parse
            // returns pos unchanged.
            default:
                break;
        }
        this.block = new ModuleGroup(parts.items);
    }

    @Override
    public void format(int[] fields, StringBuilder out) {
        block.format(fields, out);
    }

    @Override
    public int parse(CharSequence text, int pos, int[] fields) {
        return block.parse(text, pos, fields);
    }
}
