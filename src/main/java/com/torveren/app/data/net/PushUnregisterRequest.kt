/*
 * Serializable body carrying only the push token to unregister.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class PushUnregisterRequest(val token: String)
