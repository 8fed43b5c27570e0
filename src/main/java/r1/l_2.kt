package r1

/** A one-argument callback by kind as app/data/UiActionTask.kt kind 7 builds it: kind 2 hands the result to its function. */
class l_2(@Suppress("unused") private val kind: Int, private val function: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? = (function as (Any?) -> Any?)(result)
}
