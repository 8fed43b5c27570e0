package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

/** androidx.core's ViewCompat insets-animation callback. */
object ViewSupport {
    /** The WindowInsetsAnimationCompat callback type that [applyInsetsCallback] installs. */
    val attachedCallbacks: Class<*> = WindowInsetsAnimationCompat.Callback::class.java

    /** setWindowInsetsAnimationCallback; null removes it. */
    fun applyInsetsCallback(view: View, callback: Any?) =
        ViewCompat.setWindowInsetsAnimationCallback(view, callback as WindowInsetsAnimationCompat.Callback?)
}
