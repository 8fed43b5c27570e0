/*
 * Serializable holder of optional code and recovery strings, both defaulting to null.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class MfaVerifyRequest(val code: String? = null, val recovery: String? = null)
