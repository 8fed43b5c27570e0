@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import android.content.Context
import androidx.glance.session.observeIdleEvents
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * [l0_2] kind 11 as app/tasks/SuspendTask.kt kind 27 builds it: the coroutineScope block of
 * Glance's observeIdleEvents, running [block] while idle events start [onIdle]. It hands on to
 * Glance's observeIdleEvents.
 */
fun l0_2(context: Any?, block: Any?, onIdle: Any?, completion: Continuation<Any?>?, kind: Int): l0_2 =
    object : l0_2 {
        override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
            observeIdleEvents(context as Context, onIdle as suspend () -> Unit, block as suspend () -> Any?)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
