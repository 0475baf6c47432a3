package app.db;

/**
 * A resource of the launcher, made fresh on each request.
 */
public final class LauncherResource {
}
