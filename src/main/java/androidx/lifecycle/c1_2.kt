@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.lifecycle

import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import config.SerializerConfig
import kotlinx.serialization.KSerializer
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.SerializationStrategyConverter

/**
 * R8-merged class; case 23 is Retrofit's internal SerializationStrategyConverter, and the
 * two-argument constructor Compose ui-text's internal TypefaceDirtyTrackerLinkedList ([l] its
 * typeface), as app/font/FontResolverFunction.kt builds it. The drawing case is a draw transform
 * over a canvas ([E] getCanvas), which converts nothing (its other cases, Compose text and drawing
 * holders, have no caller in this app).
 */
class c1_2 private constructor(
    private val converter: Converter<Any, RequestBody>?,
    val kind: Int,
    internal val list: Any?,
    private val canvas: Canvas? = null,
) : Converter<Any, RequestBody> {
    constructor(contentType: MediaType, saver: KSerializer<Any>, config: SerializerConfig, kind: Int) :
        this(SerializationStrategyConverter(contentType, saver, config.serializer), kind, null)

    constructor(resolveResult: State<Any>, next: c1_2?) : this(null, 0, TypefaceDirtyTrackerLinkedList(resolveResult, next?.list as TypefaceDirtyTrackerLinkedList?))

    /** A list the library built (TypefaceDirtyTrackerLinkedList, private to its file) */
    internal constructor(list: Any) : this(null, 0, list)

    constructor(canvas: Canvas) : this(null, -1, null, canvas)

    val l: Typeface? get() = (list as TypefaceDirtyTrackerLinkedList?)?.typeface

    fun E(): Canvas = canvas!!

    /** The held value of a holder case (compose ui-text's InputMethodManagerImpl: its view). */
    val j: Any? get() = list

    override fun convert(value: Any): RequestBody? = converter?.convert(value)
}
