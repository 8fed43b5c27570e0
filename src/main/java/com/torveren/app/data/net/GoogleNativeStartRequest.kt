/*
 * Serializable request whose only field, turnstile, defaults to null, so it can be built without
 * arguments.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable data class GoogleNativeStartRequest(val turnstile: String? = null)
