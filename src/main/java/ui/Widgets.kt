package ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.data.Load
import app.data.SnackController
import app.data.UiWidgets
import app.data.rememberLoad

/* The readable names some screens give to app.data.UiWidgets' pieces. */

/** UiWidgets.coloredText */
@Composable
fun ColoredText(text: String) = UiWidgets.coloredText(text)

/** UiWidgets.sectionContainer */
@Composable
fun SectionContainer(title: String? = null, subtitle: String? = null, content: @Composable ColumnScope.() -> Unit) =
    UiWidgets.sectionContainer(title, subtitle, content = content)

/** UiWidgets.warningBanner */
@Composable
fun WarningBanner(text: String) = UiWidgets.warningBanner(text)

/** UiWidgets.formatSize */
fun formatSize(bytes: Long): String = UiWidgets.formatSize(bytes)

/** UiWidgets.coloredText */
@Composable
fun coloredText(text: String) = UiWidgets.coloredText(text)

/** UiWidgets.NoteText: a short muted hint. */
@Composable
fun hintText(text: String) = UiWidgets.NoteText(text)

/** UiWidgets.formatCount */
fun formatCount(value: Any?): String = UiWidgets.formatCount(value)

/** UiWidgets.rememberScopeWithTheme: the screen's SnackController. */
@Composable
fun rememberScopeWithTheme(): SnackController = UiWidgets.rememberScopeWithTheme()

/** UiWidgets.sectionCard: a card with a title, an optional subtitle, clickable when [onClick] is set. */
@Composable
fun sectionCard(title: String, subtitle: String? = null, onClick: (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) =
    UiWidgets.sectionCard(title, subtitle, onClick = onClick, content = content)

/** app.data.rememberLoad under the name the settings screen calls it. */
@Composable
fun <T> rememberLoader(vararg keys: Any?, loader: suspend () -> T): Load<T> = rememberLoad(*keys, loader = loader)
