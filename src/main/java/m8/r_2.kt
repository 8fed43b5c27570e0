package m8

/** The snapshotFlow source o0_2 case 25 builds (kind 2): the state's value. */
class r_2(private val source: h1.t2_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}
