@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.compose.ui.graphics.vector.ImageVector
import app.util.invokeAllSuspending
import app.util.sharedState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shrunk name of app/util/NetTextUtils.kt, an R8-merged holder: [a] the AutoMirrored.Outlined.ArrowBack
 * icon's cache, sharedState (its callers build the vector and keep it here); [d] invokeAllSuspending,
 * its copy of DataMigrationInitializer's private runMigrations.
 */
object i_2 {
    var a: ImageVector?
        get() = sharedState
        set(value) { sharedState = value }

    /** runMigrations(migrations, api), with the caller's continuation */
    @JvmStatic
    fun d(migrations: List<*>, api: Any, continuation: gf.c_2): Any? =
        suspend { invokeAllSuspending(migrations, api as y4.i_2) }.startCoroutineUninterceptedOrReturn(continuation)
}
