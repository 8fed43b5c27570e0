/*
 * Serializable result pairing an ok flag, false by default, with an optional message.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class OkMessage(
    val ok: Boolean = false,
    val message: String? = null,
)
