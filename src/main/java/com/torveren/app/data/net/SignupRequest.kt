/*
 * Serializable signup body; username and turnstile default to null when omitted, while every other
 * field is required.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class SignupRequest(
    val firstName: String,
    val lastName: String,
    val username: String? = null,
    val email: String,
    val password: String,
    val confirm: String,
    val agree: Boolean,
    val turnstile: String? = null,
)
