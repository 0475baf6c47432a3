/*
 * Each add appends to the shared FormatParts, so parts keep the order in which they were added.
 */
package app.db;

/**
 * Builds a format by appending parts.
 */
public class FormatBuilder {
    public final FormatParts parts;

    public FormatBuilder(FormatParts parts) {
        this.parts = parts;
    }

    public void add(FormatBlock part) {
        parts.add(part);
    }
}
