package cf

/**
 * Shrunk name of kotlin.Result.Failure, which Kotlin code cannot name: the failed value that
 * cf.a_2.b makes for runCatching, holding [a], the exception.
 */
class m_2(@JvmField val a: Throwable)
