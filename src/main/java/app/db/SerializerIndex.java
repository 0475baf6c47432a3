/*
 * Picks a KSerializer by index, once in the constructor, and hands it to DelegatingSerializer; the
 * index is also kept for callers.
 */
package app.db;

import kotlin.jvm.internal.LongCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * One of the child serializers the purchase models share, chosen by index: 0 a string, 1 a
 * licence type, 2 a long, any other a list of strings.
 */
public final class SerializerIndex extends DelegatingSerializer {
    public final int index;

    public SerializerIndex(int index) {
        // select has to be static, since Java only lets the super() argument call code that does
        // not use the instance under construction.
        super(select(index));
        this.index = index;
    }

    private static KSerializer select(int index) {
        switch (index) {
            case 0:
                return BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
            case 1:
                // Reuses the enum's lazily built serializer, so every index-1 instance shares it.
                return ProLicenseType.Companion.serializer();
            case 2:
                return BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE);
            // Any index outside 0 to 2, negatives included, gives a list of strings.
            default:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
    }
}
