/*
 * Serializable result whose fields all have defaults, so missing JSON keys decode to false or
 * null.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable data class GoogleNativeFinish(
    val ok: Boolean = false,
    val csrf: String? = null,
    val pending2fa: Boolean = false,
    val welcome: Boolean = false,
)
