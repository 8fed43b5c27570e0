/*
 * A failed API call's result; status 0 marks a lost network connection.
 */
package me

data class Http(
    val status: Int,
    val message: String,
    val code: String?,
    val retryAfter: Long?,
) : ApiResult<Nothing>
