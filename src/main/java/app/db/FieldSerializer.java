/*
 * Implements kotlinx.serialization's KSerializer for a class with no serialized fields. The
 * descriptor has no elements and serialize writes an empty structure. deserialize checks that the
 * input holds no elements, then builds the instance by reflection.
 */
package app.db;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a model class as a structure of the fields the code names; it names none, so the
 * structure is empty. Base of the model classes' generated-style {@code $serializer}s.
 */
public class FieldSerializer<T> implements KSerializer<T> {
    private final Class<T> type;
    private final SerialDescriptor descriptor;

    public FieldSerializer(String serialName, Class<T> type) {
        this.type = type;
        // The builder lambda adds no elements and returns Unit.INSTANCE, as the Kotlin function
        // type requires.
        this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor(serialName, new SerialDescriptor[0], builder -> Unit.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public T deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        int index = in.decodeElementIndex(descriptor);
        // Any index other than DECODE_DONE means the input carries an element this descriptor
        // lacks, so decoding stops with an error.
        if (index != CompositeDecoder.DECODE_DONE) {
            throw new SerializationException("Unexpected element index " + index);
        }
        in.endStructure(descriptor);
        try {
            // Needs a public no-argument constructor; a missing, inaccessible or throwing one
            // becomes a SerializationException.
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new SerializationException(e.toString());
        }
    }
}
