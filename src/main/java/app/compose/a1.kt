/*
 * Forwards two shrunk static calls into foundation's text code, unwrapping the shrunk wrapper
 * types to the library objects they hold.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.foundation.text.getLineHeight
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * R8-merged statics of foundation's text files: [h] CoreTextFieldKt's private CoreTextFieldRootBox
 * (reached through reflection), [w] TextLayoutHelperKt's getLineHeight(layout, offset).
 */
object a1 {
    @JvmStatic
    fun h(modifier: Modifier, manager: x0.p1_2, content: p1.d_2, composer: h1.t_2, changed: Int) {
        // The receiver is null because the target is a static file-level function, and the
        // arguments follow the reflected parameter order.
        rootBox.invoke(null, modifier, manager.manager, content, composer.composer, changed)
    }

    @JvmStatic
    fun w(layout: d3.i0_2, offset: Int): Float = layout.result.getLineHeight(offset)

    /**
     * Resolved once when the object initializes; isAccessible lifts the private check, and a
     * missing method makes that initialization fail.
     */
    private val rootBox = Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").getDeclaredMethod(
        "CoreTextFieldRootBox", Modifier::class.java, TextFieldSelectionManager::class.java,
        Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType,
    ).apply { isAccessible = true }
}
