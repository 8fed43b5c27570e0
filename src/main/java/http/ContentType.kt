package http

/** OkHttp's MediaType, as Retrofit's kotlinx.serialization converter factory holds its content type. */
typealias ContentType = okhttp3.MediaType
