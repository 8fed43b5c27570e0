package app.charts

import androidx.compose.runtime.Composer
import app.data.Components
import app.data.UiWidgets
import app.json.JsonFields
import app.screen.AppContainer
import app.screens.ScreenComponents
import app.ui.composeWith
import kotlinx.serialization.json.JsonObject

/** The charts ScreenSectionContent draws, as its decompiled lines call them. */
object Charts {
    /** The followers chart: ScreenComponents.BarChart at its own height (R8 dropped the default bits, so [height] is unused). */
    @JvmStatic
    fun LineChart(values: ArrayList<Long>, height: Float, composer: Composer, changed: Int) =
        composeWith(composer) { ScreenComponents.BarChart(values) }

    /**
     * A Page's summary (kind 7): its name and followers, and [onReload] (the followers refresh) on a
     * tap. No file holds its body; this is the followers card's row for one Page.
     */
    @JvmStatic
    fun PageSummary(container: AppContainer, page: JsonObject, onReload: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) {
            UiWidgets.ActionRow(
                JsonFields.getString(page, "name") ?: "",
                Components.formatCount(JsonFields.getLong(page, "followers")) + " followers",
                onClick = onReload,
            )
        }
}
