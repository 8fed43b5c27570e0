package m5

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shrunk name of Glance's GlanceAppWidget: [b] is provideGlance, whose id R8 dropped (no widget
 * reads it). Glance's runGlance launches it (`androidx/lifecycle/o0_2.kt` case 13).
 */
abstract class h0_2 : GlanceAppWidget() {
    abstract suspend fun b(context: Context)

    override suspend fun provideGlance(context: Context, id: GlanceId) = b(context)

    /** b(context), with the caller's continuation */
    fun b(context: Context, continuation: gf.c_2): Any? = suspend { b(context) }.startCoroutineUninterceptedOrReturn(continuation)
}
