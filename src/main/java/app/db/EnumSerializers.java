package app.db;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds enum serializers through kotlinx's own enum serializer factories.
 */
public final class EnumSerializers {
    private EnumSerializers() {
    }

    /** An enum serializer whose constants are written under the given serial names. */
    public static KSerializer createAnnotated(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, null);
    }
}
