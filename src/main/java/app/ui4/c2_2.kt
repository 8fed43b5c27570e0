package app.ui4

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Compose UI's establishTextInputSession, as foundation's legacy text input node launches its session (app/ui4/SuspendTask.kt kind 9). */
object c2_2 {
    /** establishTextInputSession(node, block), with the caller's continuation */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(owner: v0.m_2, block: Any, continuation: gf.c_2): Any? = suspend {
        (owner.node as PlatformTextInputModifierNode).establishTextInputSession(block as suspend PlatformTextInputSessionScope.() -> Nothing)
    }.startCoroutineUninterceptedOrReturn(continuation)
}
