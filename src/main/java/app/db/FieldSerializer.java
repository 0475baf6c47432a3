package app.db;

import java.lang.reflect.Field;
import java.util.Collections;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a model class through its public fields, in the order named, each handed on to its
 * element serializer. Base of the model classes' generated-style {@code $serializer}s.
 */
public class FieldSerializer<T> implements KSerializer<T> {
    private final Class<T> type;
    private final String[] names;
    private final KSerializer[] serializers;
    private final SerialDescriptor descriptor;

    public FieldSerializer(String serialName, Class<T> type, String[] names, KSerializer... serializers) {
        this.type = type;
        this.names = names;
        this.serializers = serializers;
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(serialName, new SerialDescriptor[0], builder -> {
            for (int i = 0; i < names.length; i++) {
                builder.element(names[i], serializers[i].getDescriptor(), Collections.emptyList(), false);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        for (int i = 0; i < names.length; i++) {
            out.encodeSerializableElement(descriptor, i, serializers[i], read(value, i));
        }
        out.endStructure(descriptor);
    }

    @Override
    public T deserialize(Decoder decoder) {
        try {
            T value = type.getConstructor().newInstance();
            CompositeDecoder in = decoder.beginStructure(descriptor);
            for (int i; (i = in.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                field(i).set(value, in.decodeSerializableElement(descriptor, i, serializers[i], null));
            }
            in.endStructure(descriptor);
            return value;
        } catch (ReflectiveOperationException e) {
            throw new SerializationException(e.toString());
        }
    }

    private Object read(T value, int i) {
        try {
            return field(i).get(value);
        } catch (ReflectiveOperationException e) {
            throw new SerializationException(e.toString());
        }
    }

    private Field field(int i) throws NoSuchFieldException {
        return type.getField(names[i]);
    }
}
