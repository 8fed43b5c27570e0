@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Shrunk name of foundation's CoreTextFieldKt: [h] is its private CoreTextFieldRootBox (reached through reflection). */
object a1 {
    @JvmStatic
    fun h(modifier: Modifier, manager: x0.p1_2, content: p1.d_2, composer: h1.t_2, changed: Int) {
        rootBox.invoke(null, modifier, manager.manager, content, composer.composer, changed)
    }

    private val rootBox = Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").getDeclaredMethod(
        "CoreTextFieldRootBox", Modifier::class.java, TextFieldSelectionManager::class.java,
        Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType,
    ).apply { isAccessible = true }
}
