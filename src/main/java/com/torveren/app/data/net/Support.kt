/*
 * Serializable support contact with a name and WhatsApp value; missing fields decode as defaults.
 */
package com.torveren.app.data.net

import kotlinx.serialization.Serializable

@Serializable
data class Support(
    val name: String = "",
    val whatsapp: String = ""
)
