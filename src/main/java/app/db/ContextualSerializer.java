/*
 * A DelegatingSerializer that adds nothing: every call goes to the serializer passed in.
 */
package app.db;

import kotlinx.serialization.KSerializer;

/**
 * Serializes a value with the serializer given for its type.
 */
public final class ContextualSerializer extends DelegatingSerializer {
    public ContextualSerializer(KSerializer serializer) {
        super(serializer);
    }
}
