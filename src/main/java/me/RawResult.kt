/*
 * Carries a streamed upload's status code, JSON object body and error message.
 */
package me

import kotlinx.serialization.json.JsonObject

data class RawResult(val code: Int, val body: JsonObject, val message: String)
