/*
 * Serializable request body with two required strings, state and idToken, and no defaults.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable data class GoogleNativeFinishRequest(val state: String, val idToken: String)
