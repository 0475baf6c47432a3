package app.db;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * A serializer under a fixed serial name: of an enum by its constant names, or of a singleton
 * object.
 */
public final class NamedDescriptor extends DelegatingSerializer {
    public NamedDescriptor(String serialName, Enum[] values) {
        super(EnumsKt.createSimpleEnumSerializer(serialName, values));
    }

    public NamedDescriptor(String serialName, Object instance, Annotation[] classAnnotations) {
        super(new ObjectSerializer(serialName, instance, classAnnotations));
    }
}
