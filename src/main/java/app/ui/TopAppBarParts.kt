@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.material3.fromToken as libraryFromToken
import kotlin.math.max
import kotlin.math.roundToInt

/* TopAppBarKt's pieces: material3's own, under the names its copy of the top app bar gives them. */

/** material3's TopAppBarColors. */
typealias AppBarColors = TopAppBarColors

/** material3's LocalColorScheme ([ColorSchemeLocal]; its current is the scheme). */
typealias LocalAppColorScheme = ColorSchemeLocal

/** material3's LocalContentColor. */
val LocalContentColor: ProvidableCompositionLocal<Color> get() = androidx.compose.material3.LocalContentColor

/** TopAppBarDefaults' expanded height. */
object AppBarDefaults {
    val ExpandedHeight = TopAppBarDefaults.TopAppBarExpandedHeight
}

/** The scheme's cached default top app bar colours (material3's defaultTopAppBarColorsCached). */
var ColorScheme.cachedAppBarColors: AppBarColors?
    get() = defaultTopAppBarColorsCached
    set(value) { defaultTopAppBarColorsCached = value }

/** The scheme's colour of a ColorSchemeKeyTokens token in R8's unboxed form (ordinal + 1). */
fun ColorScheme.fromToken(token: Int): Color = libraryFromToken(ColorSchemeKeyTokens.entries[token - 1])

/** The theme's text style of a TypographyKeyTokens token in R8's unboxed form (ordinal + 1). */
@Composable
@ReadOnlyComposable
fun textStyleFromToken(token: Int): TextStyle = MaterialTheme.typography.libraryFromToken(TypographyKeyTokens.entries[token - 1])

/** How far the bar is scrolled off (0 or less); material3's ScrolledOffset. */
fun interface ScrolledOffset {
    fun offset(): Float
}

/**
 * The bar's state lambdas: kind 18 the SideEffect that hands the height offset limit to a scroll
 * behaviour (this bar has none, so it does nothing), kind 19 the colour transition fraction ([value]).
 */
class AppBarStateLambda(private val value: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 19) (value as Number).toFloat() else Unit
}

/**
 * material3's top app bar layout: the navigation icon at the start, the title after it (at least
 * [titleInset] in) or centred or at the end, the action icons at the end, all centred vertically
 * (or the title at the top or bottom); the height is the constraint's, less the scrolled offset.
 */
class TopAppBarMeasurePolicy(
    private val scrolledOffset: ScrolledOffset,
    private val titleHorizontalArrangement: Arrangement.Horizontal,
    private val titleVerticalArrangement: Arrangement.Vertical,
    private val titleBottomPadding: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0)
        val navigationIcon = measurables.first { it.layoutId == "navigationIcon" }.measure(loose)
        val actionIcons = measurables.first { it.layoutId == "actionIcons" }.measure(loose)
        val maxTitleWidth = if (constraints.maxWidth == Constraints.Infinity) constraints.maxWidth
        else (constraints.maxWidth - navigationIcon.width - actionIcons.width).coerceAtLeast(0)
        val title = measurables.first { it.layoutId == "title" }.measure(loose.copy(maxWidth = maxTitleWidth))
        val offset = scrolledOffset.offset()
        val height = if (constraints.maxHeight == Constraints.Infinity) constraints.maxHeight
        else constraints.maxHeight + (if (offset.isNaN()) 0 else offset.roundToInt())
        return layout(constraints.maxWidth, height) {
            navigationIcon.placeRelative(0, (height - navigationIcon.height) / 2)
            val x = when (titleHorizontalArrangement) {
                Arrangement.Center -> ((constraints.maxWidth - title.width) / 2)
                    .coerceIn(navigationIcon.width, max(navigationIcon.width, constraints.maxWidth - actionIcons.width - title.width))
                Arrangement.End -> constraints.maxWidth - title.width - actionIcons.width
                else -> max(titleInset.roundToPx(), navigationIcon.width)
            }
            val y = when (titleVerticalArrangement) {
                Arrangement.Center -> (height - title.height) / 2
                Arrangement.Bottom -> height - title.height - titleBottomPadding
                else -> 0
            }
            title.placeRelative(x, y)
            actionIcons.placeRelative(constraints.maxWidth - actionIcons.width, (height - actionIcons.height) / 2)
        }
    }
}
