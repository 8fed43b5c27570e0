@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package oe

import androidx.glance.appwidget.AppWidgetSession
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shrunk name of Glance's AppWidgetSession as UnmanagedSessionReceiver's onReceive lambda
 * (app/tasks/SuspendTask.kt kind 24) reads it: [b] is runLambda(actionKey).
 */
class g_2(val session: AppWidgetSession) {
    companion object {
        @JvmStatic
        fun b(target: g_2, actionKey: String, continuation: gf.c_2): Any? = suspend {
            target.session.runLambda(actionKey)
        }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
