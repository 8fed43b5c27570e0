// Stand-in (Firebase Sessions is not served here): FirebaseSessionsDependencies, whose [b] gives
// the registered subscribers; it has none.
package ee

class c_2 {
    fun b(continuation: gf.c_2): Any? = emptyMap<Any?, ad.k>()

    companion object {
        @JvmField
        val a = c_2()
    }
}
