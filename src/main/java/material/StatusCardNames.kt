/*
 * Gives readable names to material3's Typography and LocalTypography, and to the compiled
 * TextButton, which textButton reaches through ButtonCalls.i with its arguments passed on
 * unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import app.ui.ButtonCalls

/** Readable stand-in name of material3's Typography. */
typealias TypographySet = androidx.compose.material3.Typography

/** material3's LocalTypography. */
object TypographyLocals {
    /**
     * JvmField makes this a static field, so Java callers read the local without a getter.
     */
    @JvmField
    val typography: ProvidableCompositionLocal<TypographySet> = LocalTypography
}

/** material3's ButtonKt: [textButton] is TextButton as compiled (ButtonCalls.i). */
object Buttons {
    /**
     * shape is cast to Shape before the call: null passes through, and any other non-Shape value
     * throws ClassCastException.
     */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Function3<*, *, *, *>?, composer: Composer, changed: Int, default: Int,
    ) = ButtonCalls.i(onClick, modifier, enabled, shape as androidx.compose.ui.graphics.Shape?, colors, elevation, content, composer, changed, default)
}
