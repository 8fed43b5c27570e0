package h1

/** Compose runtime's withFrameMillis block, built as (kind 0, onFrame): the frame's time in milliseconds to [onFrame]. */
class z0(@Suppress("unused") private val kind: Int, private val onFrame: rf.c_2) : rf.c_2 {
    override fun invoke(frameTimeNanos: Any?): Any? = onFrame.invoke((frameTimeNanos as Long) / 1_000_000L)
}
