package og

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** Shrunk name of kotlinx.serialization's ClassSerialDescriptorBuilder; a real one is wrapped where it arrives. */
class a_2(val builder: ClassSerialDescriptorBuilder) {
    companion object {
        /** element(name, descriptor), its annotations and isOptional left to their defaults */
        @JvmStatic
        fun a(builder: a_2, elementName: String, descriptor: SerialDescriptor) = builder.builder.element(elementName, descriptor)
    }
}
