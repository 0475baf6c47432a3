/*
 * Picks the delegate serializer before super runs, so kind decides it once: 1 gives Map<String,
 * String>, while 0, 2 or any other kind gives String.
 */
package app.db;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A serializer chosen by kind: 1 a map of string keys to string values, any other kind a string.
 */
public final class VariantSerializer extends DelegatingSerializer {
    public final int kind;

    public VariantSerializer(int kind) {
        super(of(kind));
        this.kind = kind;
    }

    /**
     * Static because nothing of this may be used before super returns.
     */
    private static KSerializer of(int kind) {
        if (kind == 1) {
            return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        }
        return StringSerializer.INSTANCE;
    }
}
