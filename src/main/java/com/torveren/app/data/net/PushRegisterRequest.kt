/*
 * Serializable body for registering a push token; appVersion may be null.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class PushRegisterRequest(
    val token: String,
    val platform: String,
    val appVersion: String?,
) {
    /**
     * Token-only form fills in a fixed platform and app version.
     */
    constructor(token: String) : this(
        token = token,
        platform = "android",
        appVersion = "1.2.3",
    )
}
