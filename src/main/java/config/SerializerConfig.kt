@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package config

import kotlinx.serialization.StringFormat
import retrofit2.converter.kotlinx.serialization.Serializer

/**
 * Retrofit's internal kotlinx.serialization Serializer, in its FromString form: [format] (protected
 * there) is the StringFormat, [serializer] the library's own, which the converters hand on to.
 */
class SerializerConfig(val format: StringFormat) {
    internal val serializer: Serializer = Serializer.FromString(format)
}
