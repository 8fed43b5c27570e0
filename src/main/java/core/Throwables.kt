package core

/** Readable name of kotlin's ExceptionsKt. */
object Throwables {
    /** addSuppressed */
    fun addSuppressed(target: Throwable, other: Throwable) = target.addSuppressed(other)
}
