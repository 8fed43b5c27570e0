/*
 * Serializable record in which absent fields decode to null strings, a linked count of zero and an
 * empty hints list.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class PendingGoogleInfo(
    val username: String? = null,
    val displayName: String? = null,
    val linked: Int = 0,
    val hints: List<String> = emptyList(),
    val csrf: String? = null,
)
