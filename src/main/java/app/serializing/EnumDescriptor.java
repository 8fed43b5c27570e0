package app.serializing;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization's EnumDescriptor: a descriptor of {@code size} enum values named
 * {@code serialName}; the real PluginGeneratedSerialDescriptor (internal to Kotlin callers) holds
 * the elements.
 */
public final class EnumDescriptor implements ElementDescriptor {
    public final PluginGeneratedSerialDescriptor descriptor;

    public EnumDescriptor(int size, String serialName) {
        descriptor = new PluginGeneratedSerialDescriptor(serialName, null, size);
    }

    @Override
    public void addElement(String name, boolean isOptional) {
        descriptor.addElement(name, isOptional);
    }
}
