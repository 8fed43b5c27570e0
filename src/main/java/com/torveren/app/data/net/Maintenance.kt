/*
 * Decoded maintenance status; missing keys mean off, an empty message and publishing continuing.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class Maintenance(
    val on: Boolean = false,
    val message: String = "",
    val publishingContinues: Boolean = true,
)
