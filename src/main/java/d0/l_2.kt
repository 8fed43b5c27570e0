package d0

/**
 * R8-merged Function2 lambda group. Kind 7 is the Recomposer's apply observer: under the
 * recomposer's lock, a recomposer that is still running derives its state again.
 */
class l_2(private val kind: Int, private val capture: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        val recomposer = capture as h1.a2_2
        synchronized(recomposer.c) {
            if ((recomposer.u.getValue() as h1.x1_2) >= h1.x1_2.Idle) recomposer.w()
        }
        return Unit
    }
}
