package d1

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui.composeWith

/** Shrunk name of material3's ButtonDefaults in its own package. */
object i0_2 {
    /** ContentPadding */
    @JvmField
    val a = d0.e1_2(ButtonDefaults.ContentPadding)

    /**
     * buttonColors(containerColor, contentColor); R8 dropped $changed, and [default] (12) leaves
     * the disabled colours to their defaults.
     */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") default: Int): h0_2 {
        lateinit var colors: ButtonColors
        composeWith(composer) { colors = ButtonDefaults.buttonColors(Color(containerColor.toULong()), Color(contentColor.toULong())) }
        return h0_2(colors)
    }
}
