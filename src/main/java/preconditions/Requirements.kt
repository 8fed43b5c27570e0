package preconditions

/** Compose's throwIllegalArgumentException: [fail] throws an IllegalArgumentException of the message. */
object Requirements {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
