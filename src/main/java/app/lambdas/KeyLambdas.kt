package app.lambdas

import app.json.string
import kotlinx.serialization.json.JsonObject

/** A group of list key lambdas; [kind] picks one. Kind 28 keys a Cloud Storage file by its id. */
class KeyLambdas(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        28 -> (item as JsonObject).string("id") ?: item
        else -> throw IllegalArgumentException("No key lambda of kind $kind")
    }
}
