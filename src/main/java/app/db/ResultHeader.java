package app.db;

/**
 * The header part of a result.
 */
public interface ResultHeader {
}
