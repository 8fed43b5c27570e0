/*
 * Holds the session state decoded from a server response: whether a user is signed in, any pending
 * Google or two-factor step, and which login options and site settings apply.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a payload that leaves out any key still decodes, with flags set to
 * false and the other fields set to null.
 */
@Serializable
data class AuthStatus(
    val signedIn: Boolean = false,
    val username: String? = null,
    val displayName: String? = null,
    val role: String? = null,
    val csrf: String? = null,
    val pendingGoogle: Boolean = false,
    val pending: PendingGoogleInfo? = null,
    // 2FA login challenge.
    val pending2fa: Boolean = false,
    val pending2faInfo: Pending2faInfo? = null,
    val mustChangePassword: Boolean = false,
    val googleLogin: Boolean = false,
    val facebookLogin: Boolean = false,
    val emailEnabled: Boolean = false,
    val turnstileSiteKey: String? = null,
    val googleEnforced: Boolean = false,
    val maintenance: Maintenance? = null,
    val support: Support? = null,
)
