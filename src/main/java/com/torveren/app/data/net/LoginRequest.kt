package com.torveren.app.data.net

import kotlinx.serialization.Serializable

// --- Auth ---
@Serializable data class LoginRequest(val username: String, val password: String, val turnstile: String? = null)
