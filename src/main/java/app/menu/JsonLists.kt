package app.menu

import app.json.objList
import kotlinx.serialization.json.JsonObject

/** The objects of the array [key] (app.json's objList). */
fun JsonObject.arrayList(key: String): List<JsonObject> = objList(key)
