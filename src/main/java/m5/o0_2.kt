/*
 * Lets callers that hand over a continuation themselves run GlanceAppWidgetManager's suspending
 * updateReceiver: c wraps the call in a suspend block and starts it on that continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m5

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Shrunk name of Glance's GlanceAppWidgetManager: [c] is updateReceiver. */
class o0_2(context: Context) {
    /**
     * Built once per o0_2 from the given context; every c call goes through this same manager.
     */
    val manager = GlanceAppWidgetManager(context)

    /** updateReceiver(receiver, widget), with the caller's continuation */
    fun c(receiver: GlanceAppWidgetReceiver, widget: GlanceAppWidget, continuation: gf.c_2): Any? = suspend {
        // Started without interception, so c returns the result directly or COROUTINE_SUSPENDED,
        // and a suspended call later resumes the given continuation.
        manager.updateReceiver(receiver, widget)
    }.startCoroutineUninterceptedOrReturn(continuation)
}
