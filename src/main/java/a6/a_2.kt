@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a6

import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

/**
 * Shrunk name of an R8-merged Function0 lambda group. Kind 10 is rememberSaveableStateHolder's
 * init: a new SaveableStateHolderImpl (as q1.e_2); kinds 13 to 17 are JsonElementSerializer's
 * deferred descriptors (JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray).
 */
class a_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> q1.e_2.create()
        13 -> JsonPrimitiveSerializer.descriptor
        14 -> JsonNullSerializer.descriptor
        15 -> JsonLiteralSerializer.descriptor
        16 -> JsonObjectSerializer.descriptor
        17 -> JsonArraySerializer.descriptor
        else -> throw UnsupportedOperationException("a6.a_2 kind $kind")
    }
}
