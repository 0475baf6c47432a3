package app.db;

/**
 * The body part of a result.
 */
public interface ResultBody {
}
