@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package c0

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.EncodeHelper
import androidx.compose.ui.unit.TextUnit
import h1.privateField
import h1.setPrivateField

/**
 * Shrunk name of Compose's EncodeHelper (the clipboard's span encoder): [a] its parcel, [c], [d],
 * [e] and [f] encode a byte, a float, a TextUnit and a Color.
 */
class a_2 {
    private val helper = EncodeHelper()

    var a: Parcel
        get() = helper.privateField("parcel") as Parcel
        set(value) = helper.setPrivateField("parcel", value)

    fun c(value: Byte) = helper.encode(value)

    fun d(value: Float) = helper.encode(value)

    fun e(textUnit: Long) = helper.encode(TextUnit(textUnit))

    fun f(color: Long) = helper.encode(Color(color.toULong()))
}
