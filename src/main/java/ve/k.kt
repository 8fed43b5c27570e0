package ve

/**
 * R8-merged group of small app lambdas, built as (kind). Kind 14 is the frame callback that
 * app/ui4/SuspendTask.kt kind 7 waits one frame with: it does nothing. Kind 12 is foundation's
 * border draw with nothing to draw (ActionDispatcher kind 16): it draws the content only.
 */
class k(private val kind: Int) : rf.c_2 {
    override fun invoke(frameTime: Any?): Any? {
        when (kind) {
            12 -> (frameTime as s2.k0_2).a()
            14 -> {}
            else -> throw UnsupportedOperationException("ve.k kind $kind")
        }
        return Unit
    }
}
