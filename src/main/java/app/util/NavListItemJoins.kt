package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.data.UiWidgets
import kotlinx.serialization.json.JsonElement

/** UiWidgets.formatDate, as app/nav/NavListItemContent.kt calls it. */
fun formatDate(at: JsonElement?): String = UiWidgets.formatDate(at)

/** UiWidgets.sectionContainer, as app/nav/NavListItemContent.kt calls it. */
fun sectionContainer(
    title: String?, subtitle: String?, trailing: (@Composable () -> Unit)?, onClick: (() -> Unit)?,
    content: Any, composer: Composer, changed: Int, default: Int,
) = UiWidgets.sectionContainer(title, subtitle, trailing, onClick, content, composer, changed, default)
