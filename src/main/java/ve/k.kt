package ve

/**
 * R8-merged group of small app lambdas, built as (kind). Kind 14 is the frame callback that
 * app/ui4/SuspendTask.kt kind 7 waits one frame with: it does nothing.
 */
class k(private val kind: Int) : rf.c_2 {
    override fun invoke(frameTime: Any?): Any? {
        if (kind != 14) throw UnsupportedOperationException("ve.k kind $kind")
        return Unit
    }
}
