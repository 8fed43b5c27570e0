package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.data.Components
import app.data.UiWidgets
import app.json.JsonFields
import app.screen.AppContainer
import app.ui7.ActionButtonContent4
import app.ui7.InsightsContent
import h1.t_2
import kotlinx.serialization.json.JsonObject

/**
 * The dashboard's followers card body, as app/data/ScreenSectionContent.kt kind 8 draws it: the
 * followers now and gained, the chart of two points or more, the first five top Pages with their
 * gain (InsightsContent block 13), and "Refresh followers", which runs [onOpen]. ScreenSectionContent
 * is left out with its lambda group (its theme case builds app/ui6/UiActionLambda.kt); until it
 * joins, this lays out the same built pieces, and then hands on to kind 8.
 */
@Composable
fun ColumnScope.FollowersBody(followers: JsonObject?, onOpen: () -> Unit, container: AppContainer) {
    val stats = followers ?: JsonObject(emptyMap())
    val gained = JsonFields.getLong(stats, "gained")
    ui.StatsRow(
        "Followers now" to Components.formatCount(JsonFields.getLong(stats, "now")),
        "Gained" to (gained?.let { (if (it >= 0L) "+" else "") + Components.formatCount(it) } ?: "\u2013"),
    )
    val points = ArrayList(JsonFields.getObjects(stats, "chart").mapNotNull { JsonFields.getLong(it, "followers") })
    if (points.size >= 2) ScreenComponents.BarChart(points)
    for (entry in JsonFields.getObjects(stats, "top").take(5)) {
        UiWidgets.ActionRow(
            JsonFields.getString(entry, "name") ?: "",
            Components.formatCount(JsonFields.getLong(entry, "followers")) + " followers",
            onClick = {},
            trailing = { InsightsContent(entry, 13).invoke(null, t_2.wrap(currentComposer), 0) },
        )
    }
    Button(onClick = onOpen, content = ActionButtonContent4.refreshFollowersButton)
}
