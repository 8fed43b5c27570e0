/*
 * Calls two private composables of Compose foundation's text context menu by reflection. l_2.a
 * runs the dropdown provider's static DefaultTextContextMenuDropdown, and p_2.a runs IconBox on a
 * helper instance. Each Method is looked up once, made accessible and then reused; the composer
 * and changed flags pass through unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package r0

import android.graphics.drawable.Drawable
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.Composer

private const val DROPDOWN = "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt"

/** DefaultTextContextMenuDropdownProvider_androidKt: [a] its private DefaultTextContextMenuDropdown(session, data). */
object l_2 {
    @JvmStatic
    fun a(session: TextContextMenuSession, data: TextContextMenuData, composer: Composer, changed: Int) {
        // The receiver is null because the target is a static file-level function; anything it
        // throws comes back wrapped in InvocationTargetException.
        dropdown.invoke(null, session, data, composer, changed)
    }

    private val dropdown = Class.forName(DROPDOWN).getDeclaredMethod(
        "DefaultTextContextMenuDropdown", TextContextMenuSession::class.java, TextContextMenuData::class.java,
        Composer::class.java, Int::class.javaPrimitiveType,
    ).apply { isAccessible = true }
}

/** Shrunk name of foundation's TextContextMenuHelperApi28 (internal, so held as Any): [a] its private IconBox(drawable). */
class p_2(val helper: Any) {
    fun a(drawable: Drawable, composer: Composer, changed: Int) {
        iconBox.invoke(helper, drawable, composer, changed)
    }

    private companion object {
        /**
         * The int.class parameter type matters: looking the method up with Integer would not match
         * the declared signature.
         */
        val iconBox = Class.forName("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28")
            .getDeclaredMethod("IconBox", Drawable::class.java, Composer::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
    }
}
