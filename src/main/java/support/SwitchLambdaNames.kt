package support

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import runtime.MutableValueState

/** A listener holding the enabled state it is told of. */
interface EnabledStateListener {
    val enabledState: MutableValueState<Any?>
}

/** The accessibility-enabled listener, with its touch-exploration and services listeners. */
interface AccessibilityStateListener : AccessibilityManager.AccessibilityStateChangeListener, EnabledStateListener {
    val touchExplorationListener: TouchExplorationListener?
    val servicesListener: ServicesListener?

    companion object {
        /** Whether any accessibility service gives feedback. */
        fun isServicesEnabled(manager: AccessibilityManager): Boolean =
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK).isNotEmpty()
    }
}

/** The touch-exploration listener. */
interface TouchExplorationListener : AccessibilityManager.TouchExplorationStateChangeListener, EnabledStateListener

/** The services listener, and the platform listener it is registered as. */
interface ServicesListener : EnabledStateListener {
    fun platformListener(): Any
}

/** AccessibilityManager.addAccessibilityServicesStateChangeListener (API 33). */
object AccessibilityServicesApi {
    fun addServicesStateChangeListener(manager: AccessibilityManager, listener: Any) =
        manager.addAccessibilityServicesStateChangeListener(listener as AccessibilityManager.AccessibilityServicesStateChangeListener)
}

/** A holder of the insets state. */
interface InsetsHolder {
    val insets: MutableValueState<Any?>
}

/** A value read when needed. */
interface StateSupplier {
    fun get(): Any?
}
