package app.nav.dispatch

import l8.t_2

// True for keys missing from the key source; both kinds behave the same.
class KeyFilter(
    val keySource: t_2,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(key: Any?): Any? = when (kind) {
        // keySource.c() is called anew for every key, and non-String keys throw.
        0 -> (key as String) !in keySource.c()
        else -> (key as String) !in keySource.c()
    }
}
