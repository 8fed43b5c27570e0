/*
 * Serializable promo data; absent fields decode to their false or null defaults.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class Promo(
    val appliesToYou: Boolean = false,
    val freeUntilMs: Long? = null,
    val label: String? = null,
    val timezone: String? = null,
)
