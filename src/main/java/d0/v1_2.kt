/*
 * Draws a text context menu item's leading icon by kind: 2 calls foundation's private IconBox by
 * reflection, 3 paints a Drawable, and any other kind loads a RemoteAction's icon with the current
 * context. Both Drawable paths paint through DrawableIcon on a 24 dp canvas.
 */
package d0

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import app.ui.composeWith

/**
 * R8-merged composable lambda group of the text context menu's leading icons (the dropdown's
 * items, app/compose/DispatchLambda.kt kind 7), called with the icon color: kind 2 a menu item's
 * icon resource (foundation's IconBox), 3 a text classification's Drawable, 4 a RemoteAction's icon.
 */
class v1_2(private val kind: Int, private val capture: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(color: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            // Method.invoke takes null as the receiver for this static method; the boxed Color's
            // packed value becomes IconBox's long argument.
            2 -> iconBox.invoke(null, (capture as TextContextMenuItem).leadingIcon, (color as Color).value.toLong(), composer as Composer, 0)
            3 -> composeWith(composer) { DrawableIcon(capture as Drawable) }
            else -> composeWith(composer) { DrawableIcon((capture as RemoteAction).icon.loadDrawable(LocalContext.current)) }
        }
        return Unit
    }

    private companion object {
        /**
         * Resolved once, when the companion first loads, not at each draw.
         */
        val iconBox = Class.forName("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt")
            .getMethod("access\$IconBox-RPmYEkk", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType)
    }
}

@androidx.compose.runtime.Composable
private fun DrawableIcon(drawable: Drawable?) {
    Canvas(Modifier.size(24.dp)) {
        // Bounds fill the canvas in whole pixels; a null drawable, as loadDrawable can return,
        // draws nothing.
        drawable?.setBounds(0, 0, size.width.toInt(), size.height.toInt())
        drawable?.draw(drawContext.canvas.nativeCanvas)
    }
}
