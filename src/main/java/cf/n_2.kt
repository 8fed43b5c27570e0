package cf

/** Shrunk name of kotlin.Result on its raw value: [a] is exceptionOrNull. */
object n_2 {
    /** exceptionOrNull: the exception of a failed result (an m_2), else null. */
    @JvmStatic
    fun a(result: Any?): Throwable? = (result as? m_2)?.a
}
