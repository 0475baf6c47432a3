/*
 * A serial descriptor that reads element names and descriptors from a DescriptorBuilder but
 * exposes only the first elementsCount of them. Index lookups go through checked, which throws
 * outside that range, so elements the builder holds beyond the count stay hidden. Every element is
 * reported as required and without annotations.
 */
package app.db;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * A serial descriptor built from a DescriptorBuilder: its kind and its first elementsCount
 * elements.
 */
public final class ClassDescriptor implements SerialDescriptor {
    private final String serialName;
    private final SerialKind kind;
    private final int elementsCount;
    public final List<SerialDescriptor> typeParameters;
    /**
     * Kept by reference, so names added to the builder after construction show through for indexes
     * below elementsCount.
     */
    private final DescriptorBuilder builder;

    public ClassDescriptor(String serialName, SerialKind kind, int elementsCount, List<SerialDescriptor> typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return builder.elementNames.get(checked(index));
    }

    @Override
    public int getElementIndex(String name) {
        // indexOf finds the first match; a name that is absent, or found only at or past
        // elementsCount, gives UNKNOWN_NAME.
        int index = builder.elementNames.indexOf(name);
        return index >= 0 && index < elementsCount ? index : CompositeDecoder.UNKNOWN_NAME;
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        checked(index);
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return builder.elementDescriptors.get(checked(index));
    }

    @Override
    public boolean isElementOptional(int index) {
        checked(index);
        return false;
    }

    /**
     * Used by every per-index getter. For example, with 2 elements, index 2 throws "Illegal index
     * 2, Point expects only 2 elements".
     */
    private int checked(int index) {
        if (index < 0 || index >= elementsCount) {
            throw new IndexOutOfBoundsException("Illegal index " + index + ", " + serialName + " expects only " + elementsCount + " elements");
        }
        return index;
    }

    @Override
    public String toString() {
        // Lists only the visible names: serialName "Point" with names x, y prints Point[x, y].
        return serialName + builder.elementNames.subList(0, elementsCount);
    }
}
