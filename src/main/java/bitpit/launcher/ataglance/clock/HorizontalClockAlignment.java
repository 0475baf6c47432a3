package bitpit.launcher.ataglance.clock;

/**
 * A serialized enum whose constants the code does not name.
 */
public enum HorizontalClockAlignment {
}
