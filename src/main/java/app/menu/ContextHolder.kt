package app.menu

import android.content.Context

/** The owner whose [context] registers and unregisters [MenuHelper]'s receiver. */
interface ContextHolder {
    val context: Context
}
