package app.ui

import androidx.compose.runtime.Composer
import app.screen.AppContainer
import app.ui7.ReelInsights

/** A Reel item's insights as ScreenSectionContent's lines call them (R8 holder name). */
object FollowGate {
    /** ReelInsights(container, pageId, reelId) in the caller's composer; a missing Page id is "". */
    @JvmStatic
    fun FollowGateRow(container: AppContainer, pageId: String?, reelId: String, composer: Composer, changed: Int) =
        composeWith(composer) { ReelInsights(container, pageId ?: "", reelId) }
}
