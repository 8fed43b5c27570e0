package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk name of material3's IconKt. */
object v5_2 {
    private val iconMethod = Class.forName("androidx.compose.material3.IconKt").getMethod(
        "Icon-ww6aTOc", ImageVector::class.java, String::class.java, Modifier::class.java, Long::class.java,
        Composer::class.java, Int::class.java, Int::class.java,
    )

    /**
     * material3 Icon(ImageVector, contentDescription, modifier, tint) as compiled (Icon-ww6aTOc, a
     * name only reflection reaches); [default] is the real mask, so the real function applies its
     * own modifier and tint.
     */
    @JvmStatic
    fun b(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        iconMethod.invoke(null, icon, description, modifier, tint, composer, changed, default)
    }
}
