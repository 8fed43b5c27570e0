@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.lifecycle

import config.SerializerConfig
import kotlinx.serialization.KSerializer
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.SerializationStrategyConverter

/**
 * R8-merged class; case 23 is Retrofit's internal SerializationStrategyConverter (its other cases,
 * Compose text and drawing holders, are called only by left-out files).
 */
class c1_2(contentType: MediaType, saver: KSerializer<Any>, config: SerializerConfig, val kind: Int) :
    Converter<Any, RequestBody> by SerializationStrategyConverter(contentType, saver, config.serializer)
