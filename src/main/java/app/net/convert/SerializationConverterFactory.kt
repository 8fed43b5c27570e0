/*
 * Builds body converters by resolving a kotlinx.serialization serializer for each reflected Java
 * type from the configured format's serializers module. Outgoing bodies get the content type and
 * config along with the serializer, while incoming bodies get only the serializer and config.
 */
package app.net.convert

import androidx.lifecycle.c1_2
import com.google.firebase.messaging.x_2
import config.SerializerConfig
import conversion.BodyConverter
import conversion.BodyConverterFactory
import converters.DeserializingConverter
import http.ContentType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import java.lang.reflect.Type

/** Converter factory that reads and writes bodies using kotlinx.serialization. */
class SerializationConverterFactory(
    private val json: ContentType,
    private val config: SerializerConfig
) : BodyConverterFactory() {

    override fun requestBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: x_2
    ): BodyConverter {
        // Lookup throws when no serializer can be resolved for the type, so an unsupported type
        // fails when the converter is created, not when a body is encoded.
        val serializer: KSerializer<Any> = config.format.serializersModule.serializer(type)
        return c1_2(json, serializer, config, 23)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: x_2
    ): BodyConverter {
        val serializer: KSerializer<Any> = config.format.serializersModule.serializer(type)
        return DeserializingConverter(20, serializer, config)
    }
}
