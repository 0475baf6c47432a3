package app.db;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializes a list whose elements use the given serializer.
 */
public final class ListOfSerializer extends DelegatingSerializer {
    public ListOfSerializer(KSerializer elementSerializer) {
        super(BuiltinSerializersKt.ListSerializer(elementSerializer));
    }
}
