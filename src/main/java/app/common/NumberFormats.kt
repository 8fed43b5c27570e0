package app.common

import app.data.UiWidgets

/** Number texts as decompiled callers ask for them; each hands on to UiWidgets. */
object NumberFormats {
    /** [UiWidgets.formatCount]: the count grouped for reading. */
    @JvmStatic
    fun format(count: Long): String = UiWidgets.formatCount(count)
}
