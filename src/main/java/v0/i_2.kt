@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.compose.ui.graphics.vector.ImageVector
import app.util.invokeAllSuspending
import app.util.sharedState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shrunk name of app/util/NetTextUtils.kt, an R8-merged holder: [a] the AutoMirrored.Outlined.ArrowBack
 * icon's cache, sharedState (its callers build the vector and keep it here); [d] invokeAllSuspending,
 * its copy of DataMigrationInitializer's private runMigrations; [b] foundation's Canvas.
 */
object i_2 {
    var a: ImageVector?
        get() = sharedState
        set(value) { sharedState = value }

    /** runMigrations(migrations, api), with the caller's continuation */
    @JvmStatic
    fun d(migrations: List<*>, api: Any, continuation: gf.c_2): Any? =
        suspend { invokeAllSuspending(migrations, api as y4.i_2) }.startCoroutineUninterceptedOrReturn(continuation)

    /** foundation's Canvas(modifier, onDraw) */
    @JvmStatic
    fun b(modifier: androidx.compose.ui.Modifier, onDraw: rf.c_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        app.ui.composeWith(composer) {
            androidx.compose.foundation.Canvas(modifier, onDraw as (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit)
        }
    }
}
