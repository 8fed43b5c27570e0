/*
 * Serializable wallet totals; each of the four counts decodes as zero when absent from input.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class Wallet(
    val remaining: Long = 0,
    val reserved: Long = 0,
    val available: Long = 0,
    val used: Long = 0
)
