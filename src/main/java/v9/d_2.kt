package v9

import h1.privateCall
import h1.setPrivateField

/**
 * Shrunk name of a DiskLruCache (OkHttp's or Coil's, both with these members): [s] its private hasJournalErrors
 * (set only), [g] get(key), a Coil snapshot.
 */
class d_2(val cache: Any) {
    var s: Boolean
        get() = throw UnsupportedOperationException("hasJournalErrors is only set")
        set(value) = cache.setPrivateField("hasJournalErrors", value)

    fun g(key: String): b_2? = cache.privateCall("get", key)?.let { b_2(it) }
}
