package j0

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of foundation's BringIntoViewRequester. */
class b_2(val requester: BringIntoViewRequester) {
    /** bringIntoView(rect), with the caller's continuation */
    fun a(rect: z1.c_2, continuation: gf.c_2): Any? =
        suspend { requester.bringIntoView(rect.rect) }.startCoroutineUninterceptedOrReturn(continuation)
}
