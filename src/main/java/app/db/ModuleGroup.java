/*
 * Chains its parts: format appends each part's output in turn, and parse feeds each part the
 * position the previous one returned.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;

/**
 * The finished structure of a format: its parts one after the other.
 */
public final class ModuleGroup implements FormatBlock {
    public final List<FormatBlock> parts;

    public ModuleGroup(List<FormatBlock> parts) {
        // Copies the list, so later adds to the builder's parts do not change this group.
        this.parts = new ArrayList<>(parts);
    }

    @Override
    public void format(int[] fields, StringBuilder out) {
        for (FormatBlock part : parts) {
            part.format(fields, out);
        }
    }

    @Override
    public int parse(CharSequence text, int pos, int[] fields) {
        for (FormatBlock part : parts) {
            // Stops at the first -1 and returns it, and slots filled by earlier parts stay set. An
            // empty group returns pos.
            if (pos < 0) {
                break;
            }
            pos = part.parse(text, pos, fields);
        }
        return pos;
    }
}
