package m0

import h1.c1_2

/**
 * R8 lambda group of the auth forms' onValueChange setters: each kind (15 to 24) writes the new
 * field value into its state.
 */
class t_2(private val state: c1_2<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as c1_2<Any?>).value = value
    }
}
