@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a2

/**
 * Shrunk name of an R8-merged Function1 lambda group; kind 22 is Compose UI's
 * AndroidPlatformTextInputSession.startInputMethod cancellation handler: it disposes the input
 * method session and stops the owner's text input.
 */
@OptIn(androidx.compose.ui.text.InternalTextApi::class)
class o_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            22 -> {
                (first as app.ui4.t1_2).session.dispose()
                (second as app.ui4.p0_2).j.service.stopInput()
            }
        }
    }
}
