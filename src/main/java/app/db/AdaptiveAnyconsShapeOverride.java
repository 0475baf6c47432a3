/*
 * Lists the three shapes an icon pack's adaptive icons may be cut to.
 */
package app.db;

/**
 * The shape adaptive icons of an icon pack are cut to.
 */
public enum AdaptiveAnyconsShapeOverride {
    CIRCLE, SQUIRCLE, ROUNDED_SQUARE
}
