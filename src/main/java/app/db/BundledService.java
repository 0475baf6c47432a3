package app.db;

/**
 * The service the app ships with.
 */
public class BundledService {
}
