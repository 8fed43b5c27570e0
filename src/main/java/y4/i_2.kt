@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y4

/** Shrunk name of DataStore's InitializerApi (a migration initializer's argument). */
internal typealias i_2 = androidx.datastore.core.InitializerApi<Any?>
