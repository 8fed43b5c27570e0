package app.ui

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of material3's SnackbarHostState; a real one is wrapped where it arrives. */
class d9_2(val state: SnackbarHostState) {
    companion object {
        /** showSnackbar$default(host, message), with the caller's continuation */
        @JvmStatic
        fun b(host: d9_2, message: String, continuation: gf.c_2): Any? =
            suspend { host.state.showSnackbar(message) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
