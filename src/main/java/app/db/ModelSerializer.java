package app.db;

import java.util.function.Supplier;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The shared {@code $serializer} of a model class that has no serialized fields: it writes an
 * empty structure and reads one back into a fresh instance.
 */
public class ModelSerializer implements KSerializer {
    private final SerialDescriptor descriptor;
    private final Supplier<Object> factory;

    public ModelSerializer(String serialName, Supplier<Object> factory) {
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(serialName, new SerialDescriptor[0], builder -> Unit.INSTANCE);
        this.factory = factory;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        int index = structure.decodeElementIndex(descriptor);
        if (index != CompositeDecoder.DECODE_DONE) {
            throw new SerializationException("Unexpected element " + index + " in " + descriptor.getSerialName());
        }
        structure.endStructure(descriptor);
        return factory.get();
    }
}
