/*
 * Decoded current-user record; kotlinx.serialization fills any key the JSON leaves out from the
 * property defaults.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class Me(
    val userId: String = "",
    val username: String = "",
    val displayName: String = "",
    val role: String = "user",
    val mustChangePassword: Boolean = false,
    val photo: String? = null,
    val publishingPaused: Boolean = false,
    val globalPause: Boolean = false,
    val tokens: Wallet = Wallet(),
    val whatsapp: String? = null,
    val promo: Promo? = null,
)
