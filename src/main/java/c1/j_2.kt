package c1

/** R8-merged Function0 lambda group. Kind 5 is a text field's snapshotFlow source: the state's value. */
class j_2(private val capture: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (capture as h1.c1_2<*>).getValue()
}
