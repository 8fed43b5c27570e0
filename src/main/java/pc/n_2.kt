package pc

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** R8-merged static holder. */
object n_2 {
    /** The activity that [context] wraps, unwrapping ContextWrappers; null when there is none. */
    @JvmStatic
    fun D(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
