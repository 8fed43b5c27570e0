package t3

/** Shrunk name of the popup's position loop frame callback (a lambda singleton): [k] does nothing with the frame time. */
object b_2 {
    @JvmField
    val k: rf.c_2 = object : rf.c_2 {
        override fun invoke(frameTimeNanos: Any?): Any? = Unit
    }
}
