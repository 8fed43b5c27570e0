package x3

import android.content.Context
import androidx.core.content.ContextCompat

/** Shrunk name of androidx.core's ContextCompat. */
object c_2 {
    /** checkSelfPermission */
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
