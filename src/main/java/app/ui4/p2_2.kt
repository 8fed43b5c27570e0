package app.ui4

/**
 * R8-merged suspend lambda group. Kind 7 is the legacy text input's stylus collector: each trigger
 * from the adapter starts stylus handwriting on the input method manager.
 */
class p2_2(
    private val first: Any?,
    private val second: Any?,
    completion: gf.c_2?,
    private val kind: Int,
) : jf.i_2(2, completion), rf.e_2 {
    private var label = 0

    override fun invoke(value: Any?, completion: Any?): Any? = j(completion as gf.c_2, value).let { (it as p2_2).l(Unit) }

    override fun j(completion: gf.c_2, value: Any?): gf.c_2 = p2_2(first, second, completion, kind)

    override fun l(result: Any?): Any? {
        if (label != 0) {
            cf.a_2.e(result)
            return Unit
        }
        cf.a_2.e(result)
        val adapter = first as v0.b_2
        val manager = second as v0.l_2
        label = 1
        val collector = object : fg.j_2 {
            override fun g(value: Any?, continuation: gf.c_2): Any? = manager.startStylusHandwriting()
        }
        return fg.i_2(adapter.i()).a(collector, this)
    }
}
