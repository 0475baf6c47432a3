package app.db;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializes a map whose keys and values use the two given serializers.
 */
public final class PairSerializer extends DelegatingSerializer {
    public PairSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        super(BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer));
    }
}
