package app.json

import json.long as jsonLong
import kotlinx.serialization.json.JsonObject

/** json's long (missing reads as 0) under the name VideoRowItems imports from app.json. */
fun JsonObject.long(key: String): Long = jsonLong(key)

/** [bool] under the name VideoRowItems calls. */
fun JsonObject.isTrue(key: String): Boolean = bool(key)
