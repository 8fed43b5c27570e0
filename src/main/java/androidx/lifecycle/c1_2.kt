@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.lifecycle

import androidx.compose.ui.graphics.Canvas
import config.SerializerConfig
import kotlinx.serialization.KSerializer
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.SerializationStrategyConverter

/**
 * R8-merged class; case 23 is Retrofit's internal SerializationStrategyConverter (its other cases,
 * Compose text and drawing holders, are called only by left-out files). The drawing case is a draw
 * transform over a canvas ([E] getCanvas), which converts nothing.
 */
class c1_2 private constructor(converter: Converter<Any, RequestBody>, val kind: Int, private val canvas: Canvas?) :
    Converter<Any, RequestBody> by converter {
    constructor(contentType: MediaType, saver: KSerializer<Any>, config: SerializerConfig, kind: Int) :
        this(SerializationStrategyConverter(contentType, saver, config.serializer), kind, null)

    constructor(canvas: Canvas) : this(Converter { null }, -1, canvas)

    fun E(): Canvas = canvas!!
}
