/*
 * Draws a top app bar inside a Surface. TopAppBarDefault fills in defaults for height, insets and
 * colors, then forwards to LargeTopAppBar. LargeTopAppBar checks the height, animates the
 * container color and hands the parts to TopAppBarLayout. That layout places the navigation icon,
 * title and actions in three tagged boxes, each with its own content color, and measures them
 * through a remembered TopAppBarMeasurePolicy. The container color follows a derived fraction and
 * springs between the plain and scrolled colors.
 */
package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.content.ProvideContentColorAndTextStyle
import app.ui.tokens.AppBarTokens

private val titleAlphaEasing = CubicBezierEasing(0.8f, 0f, 0.8f, 0.15f)

val iconPadding = 4.dp

/**
 * Worked out as 16.dp minus the 4.dp icon padding, so 12.dp.
 */
val titleInset = 16.dp - iconPadding

@Composable
fun LargeTopAppBar(
    modifier: Modifier,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    expandedHeight: Dp,
    insets: WindowInsets,
    colors: AppBarColors,
) {
    // Dp.Unspecified holds NaN, so an unset height fails here as well as an infinite one; callers
    // going through TopAppBarDefault have both replaced first.
    if (expandedHeight.value.isNaN() || expandedHeight == Dp.Infinity) {
        throw IllegalArgumentException("The expandedHeight is expected to be specified and finite")
    }
    // For example 152.dp at density 2 gives 304f; a negative height clamps to 0f.
    val expandedHeightPx = with(LocalDensity.current) { expandedHeight.toPx() }.coerceAtLeast(0f)
    // The side effect runs after each committed composition; keying remember on expandedHeightPx
    // creates a new lambda only when the pixel height changes.
    @Suppress("UNCHECKED_CAST")
    SideEffect(remember(expandedHeightPx) { AppBarStateLambda(0, 18) as () -> Unit })
    // Remembered with no keys, so the derived state and its lambda live for as long as this bar
    // stays in composition.
    @Suppress("UNCHECKED_CAST")
    val colorTransitionFraction by remember { derivedStateOf(AppBarStateLambda(0, 19) as () -> Float) }
    // The fraction is eased before blending: at 0 the target is containerColor, at 1
    // scrolledContainerColor, and the spring moves the shown color toward each new target instead
    // of jumping.
    val appBarContainerColor by animateColorAsState(
        targetValue = lerp(
            colors.containerColor,
            colors.scrolledContainerColor,
            FastOutLinearInEasing.transform(colorTransitionFraction),
        ),
        animationSpec = spring(stiffness = 400f),
    )
    val actionsRow = @Composable {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = actions,
        )
    }
    Surface(modifier = modifier.then(Modifier), color = appBarContainerColor) {
        // Insets padding comes first, so the clip and the height cap at expandedHeight apply to
        // the area inside the system bars; the scrolled offset is fixed at 0f.
        TopAppBarLayout(
            modifier = Modifier.windowInsetsPadding(insets).clipToBounds().heightIn(max = expandedHeight),
            scrolledOffset = ScrolledOffset { 0f },
            navigationIconContentColor = colors.navigationIconContentColor,
            titleContentColor = colors.titleContentColor,
            actionIconContentColor = colors.actionIconContentColor,
            title = title,
            titleTextStyle = titleTextStyle,
            titleVerticalArrangement = Arrangement.Center,
            titleHorizontalArrangement = Arrangement.Start,
            navigationIcon = navigationIcon,
            actions = actionsRow,
        )
    }
}

@Composable
fun TopAppBarDefault(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    expandedHeight: Dp = AppBarDefaults.ExpandedHeight,
    insets: WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top),
    // The default colors are built once per color scheme and cached on it.
    colors: AppBarColors = LocalAppColorScheme.current.let { colorScheme ->
        colorScheme.cachedAppBarColors ?: AppBarColors(
            colorScheme.fromToken(35),
            colorScheme.fromToken(AppBarTokens.OnScrollContainerColor),
            colorScheme.fromToken(AppBarTokens.LeadingIconColor),
            colorScheme.fromToken(AppBarTokens.HeadlineColor),
            colorScheme.fromToken(AppBarTokens.TrailingIconColor),
        ).also { colorScheme.cachedAppBarColors = it }
    },
) {
    LargeTopAppBar(
        modifier,
        title,
        textStyleFromToken(AppBarTokens.HeadlineFont),
        navigationIcon,
        actions,
        if (expandedHeight == Dp.Unspecified || expandedHeight == Dp.Infinity) {
            // Unspecified or infinite heights are swapped for the default, so they never reach
            // LargeTopAppBar's check.
            AppBarDefaults.ExpandedHeight
        } else {
            expandedHeight
        },
        insets,
        colors,
    )
}

@Composable
fun TopAppBarLayout(
    modifier: Modifier,
    scrolledOffset: ScrolledOffset,
    navigationIconContentColor: Color,
    titleContentColor: Color,
    actionIconContentColor: Color,
    title: @Composable () -> Unit,
    titleTextStyle: TextStyle,
    titleVerticalArrangement: Arrangement.Vertical,
    titleHorizontalArrangement: Arrangement.Horizontal,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
) {
    val titleBottomPadding = 0
    // Keyed on all four inputs, so the policy object is rebuilt only when one of them changes;
    // titleBottomPadding is always 0 here.
    val measurePolicy = remember(scrolledOffset, titleHorizontalArrangement, titleVerticalArrangement, titleBottomPadding) {
        TopAppBarMeasurePolicy(scrolledOffset, titleHorizontalArrangement, titleVerticalArrangement, titleBottomPadding)
    }
    // Each child gets a layout id so the measure policy can tell the navigation icon, title and
    // action boxes apart. The iconPadding sits on their outer edges and on both sides of the
    // title.
    Layout(
        content = {
            Box(Modifier.layoutId("navigationIcon").padding(start = iconPadding)) {
                // The navigation icon reads navigationIconContentColor through LocalContentColor,
                // while the title gets both its color and its text style.
                CompositionLocalProvider(LocalContentColor provides navigationIconContentColor, content = navigationIcon)
            }
            Box(
                Modifier.layoutId("title")
                    .padding(horizontal = iconPadding)
                    .then(Modifier)
                    .graphicsLayer(alpha = 1f)
            ) {
                ProvideContentColorAndTextStyle(titleContentColor, titleTextStyle, title)
            }
            Box(Modifier.layoutId("actionIcons").padding(end = iconPadding)) {
                CompositionLocalProvider(LocalContentColor provides actionIconContentColor, content = actions)
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
