package com.torveren.app.data.net

import kotlinx.serialization.Serializable

/** A stored cookie together with its Set-Cookie attributes. */
@Serializable
data class StoredCookie(
    val name: String,
    val value: String,
    val expiresAt: Long,
    val domain: String,
    val path: String,
    val secure: Boolean,
    val httpOnly: Boolean,
    val hostOnly: Boolean,
    val persistent: Boolean
)
