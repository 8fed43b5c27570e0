/*
 * Holds an error payload decoded with kotlinx serialization, where every field may be absent.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorBody(
    val error: String? = null,
    val code: String? = null,
    val retryAfter: Long? = null,
)
