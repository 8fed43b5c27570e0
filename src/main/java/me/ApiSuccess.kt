package me

/** A 2xx reply with its decoded body. */
data class ApiSuccess<out T>(val data: T) : ApiResult<T> {
    /** The callers' other name for [data]. */
    val value: T get() = data
}
