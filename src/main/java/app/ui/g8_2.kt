package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Shrunk name of an R8-merged material3 facade (ButtonKt, DividerKt, IconButtonKt). The decompiled forms (the
 * composer and masks passed) hand on to [ButtonCalls]; Kotlin callers call Button, OutlinedButton
 * and TextButton by their named arguments (b, g, i), with the label as a composable lambda or as a
 * decompiled label (a ComposableLambda, or a Function3 block that is given its composer as
 * p1.d_2 gives it).
 */
@Suppress("FunctionName", "ClassName")
object g8_2 {
    /** TextButton as compiled: ButtonCalls.i */
    @JvmStatic
    fun i(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?,
          content: Function3<*, *, *, *>?, composer: Composer?, changed: Int, dflt: Int) =
        ButtonCalls.i(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, dflt)

    /** IconButton as compiled: ButtonCalls.f */
    @JvmStatic
    fun f(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Function2<*, *, *>?,
          composer: Composer?, changed: Int, dflt: Int) =
        ButtonCalls.f(onClick, modifier, enabled, colors, content, composer, changed, dflt)

    /** OutlinedButton as compiled: ButtonCalls.g */
    @JvmStatic
    fun g(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?,
          border: Any?, content: Function3<*, *, *, *>?, composer: Composer?, changed: Int, dflt: Int) =
        ButtonCalls.g(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, dflt)

    /** HorizontalDivider as compiled: ButtonCalls.e */
    @JvmStatic
    fun e(modifier: Modifier?, thickness: Float, color: Long, composer: Composer?, changed: Int, dflt: Int) =
        ButtonCalls.e(modifier, thickness, color, composer, changed, dflt)

    /** Button as compiled: ButtonCalls.b */
    @JvmStatic
    fun b(onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?,
          border: Any?, contentPadding: Any?, content: Function3<*, *, *, *>?, composer: Composer?, changed: Int, dflt: Int) =
        ButtonCalls.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, dflt)

    /** Button */
    @Composable
    fun b(onClick: Function0<*>, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
        Button({ onClick() }, modifier, enabled, content = content)

    /** Button with a decompiled label. */
    @Composable
    fun b(onClick: Function0<*>, modifier: Modifier = Modifier, enabled: Boolean = true, content: Any) =
        Button({ onClick() }, modifier, enabled, content = label(content))

    /** OutlinedButton */
    @Composable
    fun g(onClick: Function0<*>, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
        OutlinedButton({ onClick() }, modifier, enabled, content = content)

    /** OutlinedButton with a decompiled label. */
    @Composable
    fun g(onClick: Function0<*>, modifier: Modifier = Modifier, enabled: Boolean = true, content: Any) =
        OutlinedButton({ onClick() }, modifier, enabled, content = label(content))

    /** TextButton */
    @Composable
    fun i(onClick: Function0<*>, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
        TextButton({ onClick() }, modifier, enabled, content = content)

    /** TextButton with a decompiled label. */
    @Composable
    fun i(onClick: Function0<*>, modifier: Modifier = Modifier, enabled: Boolean = true, content: Any) =
        TextButton({ onClick() }, modifier, enabled, content = label(content))

    /** A decompiled label as a button's content: a ComposableLambda as it is, any other block through p1.d_2. */
    @Composable
    private fun label(content: Any): @Composable RowScope.() -> Unit {
        val block = remember(content) { content as? ComposableLambda ?: p1.d_2(content.javaClass.name.hashCode(), content, true) }
        return { block.invoke(this, currentComposer, 0) }
    }
}
