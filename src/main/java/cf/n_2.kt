package cf

/**
 * Shrunk name of kotlin.Result: a boxed result whose raw [value] is the success value or a failure
 * (an m_2); [a] is exceptionOrNull on the raw value.
 */
class n_2(@JvmField val value: Any?) {
    companion object {
        /** exceptionOrNull: the exception of a failed result (an m_2), else null. */
        @JvmStatic
        fun a(result: Any?): Throwable? = (result as? m_2)?.a
    }
}
