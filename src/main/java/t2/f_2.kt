package t2

import android.view.accessibility.AccessibilityManager
import h1.privateField

/** Shrunk name of Compose UI's AndroidAccessibilityManager: [a] its platform AccessibilityManager. */
class f_2(val manager: Any) {
    val a: AccessibilityManager get() = manager.privateField("accessibilityManager") as AccessibilityManager
}
