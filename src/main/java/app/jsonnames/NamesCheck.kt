package app.jsonnames

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/** kotlinx.serialization's check before it builds a descriptor's alternative names. */
object NamesCheck {
    /** namingStrategy(json): the configured naming strategy, for class descriptors only. */
    @OptIn(ExperimentalSerializationApi::class)
    fun validate(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
}
