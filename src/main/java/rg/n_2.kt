package rg

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

/** Shrunk name of the descriptor that JsonElementSerializers' private defer(deferred) builds; the library's own is handed on to. */
class n_2(deferred: () -> Any?) : SerialDescriptor by defer.invoke(null, deferred) as SerialDescriptor {
    private companion object {
        val defer = Class.forName(JsonElement::class.java.packageName + ".JsonElementSerializersKt")
            .getDeclaredMethod("defer", Function0::class.java).apply { isAccessible = true }
    }
}
