package lambdas

import material.DropdownMenuScope
import platform.KeyboardHandle
import platform.SavedStateOwnerHolder

/**
 * An action lambda picked by [kind]: the (scope, keyboard) one is the dropdown anchor's click,
 * which toggles the menu and shows the keyboard; kind 24 disposes [first]'s saved state.
 */
class ActionLambda(val kind: Int, val first: Any?, val second: Any? = null) : () -> Boolean {
    constructor(scope: DropdownMenuScope, keyboard: KeyboardHandle) : this(-1, scope, keyboard)

    override fun invoke(): Boolean {
        when (kind) {
            24 -> (first as SavedStateOwnerHolder).dispose()
            else -> {
                (first as DropdownMenuScope).toggleExpanded()
                (second as KeyboardHandle).show()
            }
        }
        return true
    }
}
