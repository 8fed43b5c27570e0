/*
 * Throws IllegalArgumentException with the message; returning Nothing lets callers use it inside
 * expressions.
 */
package app.checks

object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
