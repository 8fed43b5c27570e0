package app.dispatch

import android.view.View

/** foundation's WindowInsetsHolder: its listener, installed on the view while [attachCount] is above 0. */
interface InsetsHolder {
    val insetsListener: View.OnAttachStateChangeListener
    var attachCount: Int
}
