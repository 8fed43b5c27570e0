package app.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composer
import app.ui.composeWith
import androidx.compose.runtime.currentComposer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** material3 names as app/compose/ScreenContentLambda.kt and app/screen/ScreenLambda.kt call them, handed on to the shrunk joins (d1.g8_2, d1.c1_2). */
typealias DrawerState = androidx.compose.material3.DrawerState

@Suppress("UNCHECKED_CAST")
object Buttons {
    /**
     * A button's content: a ComposableLambda is every FunctionN at once, and Kotlin's function-type
     * cast takes the first arity it implements (2), so it is passed as it is.
     */
    private fun slot(content: Any): Function3<*, *, *, *> =
        content as? androidx.compose.runtime.internal.ComposableLambda ?: content as Function3<*, *, *, *>

    /** Button: the slots up to contentPadding, then the content (d1.g8_2.b). */
    @JvmStatic
    fun filledButton(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = d1.g8_2.b(onClick as () -> Unit, modifier, enabled, shape as androidx.compose.ui.graphics.Shape?, colors, elevation, border, contentPadding,
        slot(content), composer, changed, default)

    /** OutlinedButton (d1.g8_2.g). */
    @JvmStatic
    fun outlinedButton(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = d1.g8_2.g(onClick as () -> Unit, modifier, enabled, shape as androidx.compose.ui.graphics.Shape?, colors, elevation, border,
        slot(content), composer, changed, default)

    /** TextButton (d1.g8_2.i). */
    @JvmStatic
    fun textButton(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = d1.g8_2.i(onClick as () -> Unit, modifier, enabled, shape as androidx.compose.ui.graphics.Shape?, colors, elevation,
        slot(content), composer, changed, default)

    /** Button under the name ScreenLambda calls it: [filledButton]. */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = filledButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

    /** IconButton (d1.g8_2.f). */
    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = d1.g8_2.f(onClick as () -> Unit, modifier, enabled, colors, content as Function2<*, *, *>, composer, changed, default)
}

object Checkboxes {
    /** Checkbox (d1.c1_2.a) */
    @JvmStatic
    fun checkbox(checked: Boolean, onCheckedChange: (Any?) -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int) =
        d1.c1_2.a(checked, onCheckedChange, modifier, enabled, colors, composer, changed)
}

@Suppress("UNCHECKED_CAST")
object NavigationBarItems {
    /**
     * NavigationBarItem; R8 dropped the $default int: modifier, enabled, alwaysShowLabel, colors
     * and interactionSource take their defaults.
     */
    @JvmStatic
    fun item(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
        label: Any?, alwaysShowLabel: Boolean, colors: Any?, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        with(scope) {
            NavigationBarItem(selected, onClick, { (icon as Function2<Any?, Any?, Any?>)(h1.t_2.wrap(currentComposer), 0) },
                label = label?.let { { (it as Function2<Any?, Any?, Any?>)(h1.t_2.wrap(currentComposer), 0) } })
        }
    }
}


object TextJoins {
    /** [first] + [separator] + [second] (an R8 outline) */
    @JvmStatic
    fun join(first: String, separator: String, second: String): String = first + separator + second
}

/** Suspend lambdas as ScreenContentLambda builds them; 7 is the cursor's blink (CursorAnimationState.snapToVisibleAndAnimate). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
internal class EffectLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        7 -> suspend { (first as app.cursor.CursorAnimationState).snapToVisibleAndAnimate() }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
        else -> error("EffectLambda kind $kind is not built")
    }
}
