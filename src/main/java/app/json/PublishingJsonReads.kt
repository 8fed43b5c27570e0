package app.json

import kotlinx.serialization.json.JsonObject

/** [stringList] under the name PublishingSectionContent reads a schedule's times by. */
fun JsonObject.getStringList(key: String): List<String> = stringList(key)
