package app.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.data.SnackController
import app.screen.AppContainer
import app.ui.composeWith
import app.ui.invokeContent

/* The analytics export row's parts that ActionRowContent calls. */

/**
 * ActionRowContent's Save daily CSV ([kind] 0) and Save content CSV (1): LaunchSyncAction with the
 * same fields in the same order (the CSV of [days] days to [launcher]'s file).
 */
@Suppress("FunctionName")
fun LaunchAction(
    launcher: e.h_2<String>, days: String, bytes: h1.c1_2<Any?>, scope: cg.b0_2, snack: SnackController,
    container: AppContainer, kind: Int,
) = LaunchSyncAction(launcher, days, bytes, scope, snack, container, kind)

/** The flow rows ActionRowContent lays its buttons in. */
object FlowLayouts {
    /** A FlowRow of [content] (the row's buttons, a composable lambda of the row's scope), 8 dp apart. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun flowRow2(content: Any, composer: Any?, changed: Int) = composeWith(composer) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { invokeContent(content, this, currentComposer, 0) }
    }
}
