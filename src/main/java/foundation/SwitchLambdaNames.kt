package foundation

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.foundation.layout.exclude
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Readable name of foundation's WindowInsets. */
typealias InsetsSource = androidx.compose.foundation.layout.WindowInsets

/** [included] without [excluded] (foundation's ExcludeInsets). */
class ExcludedInsets(included: InsetsSource, excluded: InsetsSource) : InsetsSource by included.exclude(excluded)

/** Padding values read by their start side. */
interface Paddings {
    fun startPadding(layoutDirection: LayoutDirection): Dp
}

/** The dispose of a DisposableEffect; kinds 6 and 7 unregister [second]'s component callbacks. */
class DisposeLambda(val kind: Int, val first: Any?, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6, 7 -> (first as Context).applicationContext.unregisterComponentCallbacks(second as ComponentCallbacks)
        }
    }
}
