package app.db;

import kotlinx.serialization.descriptors.StructureKind;

/**
 * The structure kinds of kotlinx.serialization.
 */
public final class StructureKinds {
    public static final StructureKind CLASS = StructureKind.CLASS.INSTANCE;

    private StructureKinds() {
    }
}
