package c1

/**
 * R8-merged Function0 lambda group. Kind 5 is a text field's snapshotFlow source: the state's value.
 * Kind 28 is the click app/dashboard/ContentLambda.kt kind 9 hands its item:
 * the flag state it captures is cleared, closing what it shows.
 */
class j_2(private val capture: Any?, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = if (kind == 28) (capture as h1.c1_2<Any?>).setValue(false) else (capture as h1.c1_2<*>).getValue()
}
