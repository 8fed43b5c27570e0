package conversion

import com.google.firebase.messaging.x_2
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit's Converter.Factory, whose Retrofit the decompiled factory takes as `x_2` (R8 merged it
 * with OkHttp's Request.Builder): Retrofit's calls hand on to the `x_2` forms.
 */
abstract class BodyConverterFactory : Converter.Factory() {
    open fun requestBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: x_2
    ): BodyConverter? = null

    open fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: x_2): BodyConverter? = null

    @Suppress("UNCHECKED_CAST")
    final override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        requestBodyConverter(type, parameterAnnotations, methodAnnotations, x_2(retrofit)) as Converter<*, RequestBody>?

    @Suppress("UNCHECKED_CAST")
    final override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = responseBodyConverter(type, annotations, x_2(retrofit)) as Converter<ResponseBody, *>?
}
