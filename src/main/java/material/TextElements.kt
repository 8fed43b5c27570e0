package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** Readable stand-in name of material3's TextKt. */
object TextElements {
    private val textMethod = Class.forName("androidx.compose.material3.TextKt").getMethod(
        "Text--4IGK_g", String::class.java, Modifier::class.java, Long::class.java, Long::class.java,
        FontStyle::class.java, FontWeight::class.java, FontFamily::class.java, Long::class.java,
        TextDecoration::class.java, TextAlign::class.java, Long::class.java, Int::class.java,
        Boolean::class.java, Int::class.java, Int::class.java, Function1::class.java, TextStyle::class.java,
        Composer::class.java, Int::class.java, Int::class.java, Int::class.java,
    )

    /**
     * material3 Text(String, ...) as compiled (Text--4IGK_g, a name only reflection reaches). R8
     * dropped the always-default fontStyle, textAlign and onTextLayout; [default] is the real
     * 17-parameter mask, so the real function applies its own defaults.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        textMethod.invoke(
            null, text, modifier, color, fontSize, null, fontWeight, fontFamily, letterSpacing, textDecoration,
            null, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1,
            default,
        )
    }
}
