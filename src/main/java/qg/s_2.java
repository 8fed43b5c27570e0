package qg;

import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ElementMarker;

/**
 * Shrunk name of kotlinx.serialization's ElementMarker, which the library opens to its own
 * modules only: this wrapper holds a real one and hands each call on.
 */
public final class s_2 {
    public final ElementMarker marker;

    public s_2(SerialDescriptor descriptor, Function2<? super SerialDescriptor, ? super Integer, Boolean> readIfAbsent) {
        this.marker = new ElementMarker(descriptor, readIfAbsent);
    }
}
