/*
 * An immutable holder for the display's corner radius.
 */
package app.db;

/** The screen's corner rounding, as the display reports it. */
public final class CornerSettings {
    public final float cornerRadius;

    public CornerSettings(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
