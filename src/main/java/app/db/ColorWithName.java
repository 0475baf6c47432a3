/*
 * Pairs an integer color with a display name. Equality and the hash use only the color, so two
 * entries with the same color but different names count as duplicates in sets and maps.
 */
package app.db;

public final class ColorWithName {
    public final int color;
    public final String colorName;

    public ColorWithName(String colorName, int color) {
        this.color = color;
        this.colorName = colorName;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ColorWithName) && ((ColorWithName) obj).color == this.color;
    }

    @Override
    public final int hashCode() {
        return this.color;
    }

    @Override
    public final String toString() {
        return "ColorWithName(color=" + this.color + ", colorName=" + this.colorName + ")";
    }
}
