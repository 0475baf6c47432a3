/*
 * Passes its format parts straight to FormatBuilder and adds nothing else.
 */
package app.db;

/**
 * Builds a UTC offset format.
 */
public final class ModuleRegistry extends FormatBuilder {
    public ModuleRegistry(FormatParts parts) {
        super(parts);
    }
}
