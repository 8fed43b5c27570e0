package app.json

/** kotlinx.serialization's JsonObject under the name TokenPurchaseLambda and PagesSection3 import. */
typealias JsonObject = kotlinx.serialization.json.JsonObject

/** [string], in the receiver form TokenPurchaseLambda calls. */
fun JsonObject.getString(key: String): String? = string(key)

/** [objList], under the name TokenPurchaseLambda calls. */
fun JsonObject.getObjectList(key: String): List<JsonObject> = objList(key)
