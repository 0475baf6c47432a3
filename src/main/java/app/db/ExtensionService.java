package app.db;

/**
 * A service added from outside the app; none is installed.
 */
public class ExtensionService {
}
