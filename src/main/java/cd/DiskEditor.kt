@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package cd

import coil.disk.DiskLruCache
import h1.privateCall
import h1.privateField

/**
 * Shrunk name of Coil's DiskLruCache.Editor (internal there): [l] its cache, [j] its entry, [b] its private
 * complete(success).
 */
class p_2(val editor: Any) {
    val l: Any get() = v9.d_2(editor.privateField("this\$0")!!)

    val j: Any get() = v9.a_2((editor as DiskLruCache.Editor).entry)

    fun b(success: Boolean) {
        editor.privateCall("complete", success)
    }
}
