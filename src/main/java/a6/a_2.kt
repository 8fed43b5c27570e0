package a6

/**
 * Shrunk name of an R8-merged Function0 lambda group. Kind 10 is rememberSaveableStateHolder's
 * init: a new SaveableStateHolderImpl (as q1.e_2).
 */
class a_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> q1.e_2.create()
        else -> throw UnsupportedOperationException("a6.a_2 kind $kind")
    }
}
