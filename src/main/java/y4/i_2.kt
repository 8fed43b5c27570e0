@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package y4

import androidx.datastore.core.InitializerApi

/** Shrunk name of DataStore's InitializerApi (a migration initializer's argument): [a] updateData. */
class i_2(val api: InitializerApi<Any?>) {
    suspend fun a(transform: suspend (Any?) -> Any?): Any? = api.updateData(transform)
}
