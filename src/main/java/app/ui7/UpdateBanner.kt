/*
 * Draws one of two bodies, chosen by variant: 0 shows the push-notifications section, and any
 * other value shows the sync status. drawButton adds the "Update now" label only for variant 1.
 */
package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.screen.AppContainer

internal class UpdateBanner(
    private val model: AppContainer,
    private val variant: Int
) {

    @Composable
    fun drawContent(scope: LazyItemScope) {
        when (variant) {
            0 -> PushNotificationsSection(model)
            else -> SyncStatus(model)
        }
    }

    @Composable
    fun drawButton(scope: RowScope) {
        when (variant) {
            1 -> Text("Update now")
        }
    }

}
