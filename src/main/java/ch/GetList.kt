package ch

import kotlinx.serialization.json.JsonObject

/** json.getList (the array field's elements) under the name PagesSection3 imports. */
fun getList(obj: JsonObject, key: String): ArrayList<Any> = json.getList(obj, key)
