/*
 * Decoded login reply whose fields all have defaults, so missing JSON keys read as false or null.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val ok: Boolean = false,
    val csrf: String? = null,
    val pendingGoogle: Boolean = false,
    val pending2fa: Boolean = false,
)
