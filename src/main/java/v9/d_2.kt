package v9

import h1.setPrivateField

/** Shrunk name of OkHttp's DiskLruCache: [s] its private hasJournalErrors (set only). */
class d_2(val cache: okhttp3.internal.cache.DiskLruCache) {
    var s: Boolean
        get() = throw UnsupportedOperationException("hasJournalErrors is only set")
        set(value) = cache.setPrivateField("hasJournalErrors", value)
}
