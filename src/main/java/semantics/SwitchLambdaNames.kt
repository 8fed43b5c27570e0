package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/** Readable name of Compose's SemanticsConfiguration. */
typealias SemanticsConfiguration = androidx.compose.ui.semantics.SemanticsConfiguration

/** Readable name of Compose's SemanticsActions. */
typealias SemanticsActions = androidx.compose.ui.semantics.SemanticsActions

/** Readable name of Compose's AccessibilityAction. */
typealias AccessibilityAction<T> = androidx.compose.ui.semantics.AccessibilityAction<T>

/** The semantics setters (contentDescription =, role =) on a configuration. */
object SemanticsSetters {
    fun setContentDescription(config: SemanticsConfiguration, description: String) {
        config.contentDescription = description
    }

    /** role = Role of [role] (6 is DropdownList). */
    fun setRole(config: SemanticsConfiguration, role: Int) {
        config.role = Role::class.java.getDeclaredMethod("box-impl", Int::class.java).invoke(null, role) as Role
    }
}
