@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package converters

import config.SerializerConfig
import kotlinx.serialization.KSerializer
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.DeserializationStrategyConverter

/** Retrofit's internal DeserializationStrategyConverter; [kind] is the R8 group's case (20). */
class DeserializingConverter(val kind: Int, loader: KSerializer<Any>, config: SerializerConfig) :
    Converter<ResponseBody, Any> by DeserializationStrategyConverter(loader, config.serializer)
