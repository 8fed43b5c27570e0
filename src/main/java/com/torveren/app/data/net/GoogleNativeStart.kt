/*
 * Serializable payload of three required strings, so decoding fails if any key is missing.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable data class GoogleNativeStart(val state: String, val nonce: String, val purpose: String)
