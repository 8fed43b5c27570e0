package compat

import support.ServicesListener

/** The platform AccessibilityServicesStateChangeListener of a services listener. */
object ListenerCompat {
    fun toServicesListener(listener: ServicesListener): Any = listener.platformListener()
}
