/*
 * Serializable record of three flags that stay false when absent, plus optional csrf and
 * displayName strings.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class Pending2faInfo(
    val totp: Boolean = false,
    val keys: Boolean = false,
    val recovery: Boolean = false,
    val csrf: String? = null,
    val displayName: String? = null,
)
