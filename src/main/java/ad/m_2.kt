package ad

/** R8 outline class: a few lines of plain code that several call sites share. */
object m_2 {
    /** a + b + c */
    @JvmStatic
    fun g(a: String, b: String, c: String): String = a + b + c

    /** s1 + value + s2 */
    @JvmStatic
    fun e(value: Int, s1: String, s2: String): String = s1 + value + s2

    /** Ends the current replace group, starts one under [key] and returns its remembered value. */
    @JvmStatic
    fun c(composer: h1.t_2, isNode: Boolean, key: Int): Any? {
        composer.p(isNode)
        composer.X(key)
        return composer.K()
    }
}
