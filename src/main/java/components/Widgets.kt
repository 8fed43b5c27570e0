package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.data.UiWidgets

/* UiWidgets' banners and states as decompiled callers call them under their own names. */

/** UiWidgets.emptyState */
fun emptyState(text: String, composer: Composer, changed: Int) = UiWidgets.emptyState(text, composer, changed)

/** UiWidgets.infoBanner */
fun infoBanner(text: String, composer: Composer, changed: Int) = UiWidgets.infoBanner(text, composer, changed)

/** UiWidgets.loadingIndicator */
fun loadingIndicator(text: String?, composer: Composer, changed: Int, default: Int) =
    UiWidgets.loadingIndicator(text, composer, changed, default)

/** UiWidgets.sectionContainer */
fun sectionContainer(
    title: String?, subtitle: String?, trailing: (@androidx.compose.runtime.Composable () -> Unit)?, onClick: (() -> Unit)?,
    content: Any, composer: Composer, changed: Int, default: Int,
) = UiWidgets.sectionContainer(title, subtitle, trailing, onClick, content, composer, changed, default)

/** UiWidgets.SectionCard */
@Composable
fun SectionCard(title: String? = null, subtitle: String? = null, content: @Composable ColumnScope.() -> Unit) =
    UiWidgets.SectionCard(title, subtitle, content = content)

/** UiWidgets.coloredText */
@Composable
fun coloredText(text: String) = UiWidgets.coloredText(text)
