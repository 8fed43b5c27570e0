package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** androidx.core's ViewCompat insets listener. */
object ViewListeners {
    /** setOnApplyWindowInsetsListener; null removes it. */
    fun setApplyInsetsListener(view: View, listener: Any?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener as OnApplyWindowInsetsListener?)
}
