package app.compose

/**
 * Shrunk name of foundation's TextDragObserver as the app names it: [a] onStop, [b] onUp,
 * [c] onStart, [d] onDown (R8 dropped its point), [e] onDrag, [onCancel].
 */
interface n1_2 {
    fun a()
    fun b()
    fun c(position: Long)
    fun d()
    fun e(delta: Long)
    fun onCancel()
}
