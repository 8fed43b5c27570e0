@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package pc

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.unit.Velocity
import m2.g0_2
import m2.r_2

/** R8-merged static holder. */
object m_2 {
    /** foundation's awaitFirstDown, with its defaults */
    @JvmStatic
    suspend fun h(scope: g0_2): r_2 = r_2(scope.awaitFirstDown())

    /** Velocity(x, y), packed */
    @JvmStatic
    fun e(x: Float, y: Float): Long = Velocity(x, y).packedValue

    /** PickVisualMediaRequest(mediaType) */
    @JvmStatic
    fun c(type: ActivityResultContracts.PickVisualMedia.VisualMediaType): PickVisualMediaRequest = PickVisualMediaRequest(type)

    /**
     * The app's list of [items] with the [selected] ones checked, for its one call (the
     * restart block, app/dashboard/ActionLambda.kt kind 5): each item's text beside a check box.
     */
    @JvmStatic
    fun d(items: List<*>, selected: Collection<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        app.ui.composeWith(composer) { SelectedItems(items, selected) }
    }
}
