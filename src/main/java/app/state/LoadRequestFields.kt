package app.state

import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.Parameters
import okhttp3.Headers

/** The readable names CacheKey uses for ImageRequest's fields. */
val ImageRequest.allowConversion: Boolean get() = allowConversionToBitmap
val ImageRequest.premultiplied: Boolean get() = premultipliedAlpha
val ImageRequest.memoryPolicy: CachePolicy get() = memoryCachePolicy
val ImageRequest.diskPolicy: CachePolicy get() = diskCachePolicy
val ImageRequest.networkPolicy: CachePolicy get() = networkCachePolicy

/** Headers' private names-and-values array, in the order the headers iterate. */
val Headers.namesAndValues: Array<String> get() = flatMap { listOf(it.first, it.second) }.toTypedArray()

/** Parameters' private entries map. */
val Parameters.map: Map<String, Parameters.Entry> get() = toMap()
