package fg

/** Shrunk name of kotlinx.coroutines' ThrowingCollector: [i] the failure it rethrows. */
class x0_2(@JvmField val i: Throwable) : j_2 {
    override fun g(value: Any?, continuation: gf.c_2): Any? = throw i
}
