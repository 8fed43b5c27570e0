@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package c6

import kotlinx.serialization.json.internal.Composer
import kotlinx.serialization.json.internal.InternalJsonWriter
import kotlinx.serialization.json.internal.JsonFriendModuleApi

/**
 * Shrunk name of kotlinx.serialization's Composer (internal to the library; [kind] is R8's merged
 * class id): [l] is printQuoted, [j] print(String). The library's printQuoted calls go through [l],
 * so a subclass that overrides [l] overrides printQuoted.
 */
@OptIn(JsonFriendModuleApi::class)
open class b_2(kind: Int, writer: ba.h_2) : Composer(writer.writer as InternalJsonWriter) {
    /** printQuoted(value) */
    open fun l(value: String) {
        super.printQuoted(value)
    }

    /** print(value) */
    fun j(value: String) {
        print(value)
    }

    final override fun printQuoted(value: String) {
        l(value)
    }
}
