package app.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.data.UiWidgets
import app.graphics.Colors
import app.layout.Arrangements
import app.prefs.SettingsStore
import app.ui.composeWith
import app.vector.PathBuilder
import app.widgets.Widgets
import kotlinx.coroutines.flow.Flow

/*
 * Members app/screen/ScreenLambda.kt calls on classes that hold them under other names (rule 1),
 * written as extensions here so the shared files stay as they are.
 */

/** The app's container, as ScreenLambda's kinds 0, 10 and 11 take it. */
typealias AppState = AppContainer

/** The settings store. */
val AppContainer.settings: SettingsStore get() = settingsStore

/** The saved theme ("light", "dark" or "system"). */
val SettingsStore.themeFlow: Flow<String> get() = theme

/** The composer's end of a group: [isNode] ends the node a startReusableNode opened, else a replaceable group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** Whether the group composes (Composer.shouldExecute): [flags] bit 0 lets a skip be forced off. */
fun Composer.shouldCompose(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Arrangement.Center. */
val Arrangements.center: Arrangement.HorizontalOrVertical get() = Arrangement.Center

val Colors.black: Long get() = ColorBlack

val app.ui.r1_2.primary: Long get() = a

val app.ui.r1_2.onSurfaceVariant: Long get() = s

val app.ui.ub_2.bodySmall: TextStyle get() = l

val app.ui.ub_2.titleLarge: TextStyle get() = typography.titleLarge

/** material3 Text as compiled (material.TextElements.text). */
fun Widgets.text(
    text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Composer, changed: Int, changed1: Int,
    default: Int,
) = material.TextElements.text(
    text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, changed, changed1, default,
)

/** LazyColumn with its defaults, filled by [content]. */
@Suppress("UNCHECKED_CAST")
fun Widgets.lazyColumn(
    modifier: Any?, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?, flingBehavior: Any?,
    reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
) = composeWith(composer) { LazyColumn { (content as (LazyListScope) -> Unit)(this) } }

/** A form's text field (UiWidgets.stateTextField). */
fun UiWidgets.FormField(
    label: String, state: MutableState<*>, modifier: androidx.compose.ui.Modifier?, singleLine: Boolean,
    password: Boolean, number: Boolean, minLines: Int, composer: Composer, changed: Int, default: Int,
) = stateTextField(label, state, modifier, singleLine, password, number, minLines, composer, changed, default)

fun PathBuilder.horizontalLineToRelative(dx: Float) {
    nodes.add(PathNode.RelativeHorizontalTo(dx))
}

fun PathBuilder.verticalLineToRelative(dy: Float) {
    nodes.add(PathNode.RelativeVerticalTo(dy))
}

fun PathBuilder.curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
    nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
}

fun PathBuilder.reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) {
    nodes.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
}

fun PathBuilder.reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
    nodes.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
}
