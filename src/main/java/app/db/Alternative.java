/*
 * Declares one method that turns a format structure into its parse result.
 */
package app.db;

/**
 * A format structure that turns into a parse result.
 */
public interface Alternative {
    ParseResult parse();
}
