/*
 * Turns one argument into a navigation call on controller, picking the route form by the kind
 * fixed at construction, then returns cf.b0_2.a once that branch has run.
 */
package app.nav

import items.ItemNavigation
import model.Item

class ActionHandler(
    @JvmField val controller: l8.a0_2,
    @JvmField val kind: Int
) : rf.c_2 {
    /**
     * The argument is cast per branch: kinds 0 to 6 and 8 need a String, while 7, 9 and any other
     * kind need an Item. A null or mismatched argument makes the cast throw before any navigation
     * happens.
     */
    override fun invoke(any: Any?): Any? {
        when (kind) {
            0 -> controller.navigate(ComposeHelpers.toRoute((any as String)))
            1 -> controller.navigate("niche/" + ComposeHelpers.toPathSegment((any as String)))
            2 -> controller.navigate(ComposeHelpers.toRefRoute((any as String)))
            3 -> controller.navigate(ComposeHelpers.toRefRoute((any as String)))
            4 -> {
                val screenRouteName = (any as String)
                val destinationObject = controller
                NavRoutes.navigateTo(destinationObject, screenRouteName)
            }
            5 -> controller.navigate(ComposeHelpers.toRefRoute((any as String)))
            6 -> ItemNavigation.open(controller, (any as String))
            7 -> ItemNavigation.open(controller, ItemNavigation.routeFor((any as Item)))
            8 -> controller.navigate("forgot/".plus((any as String)))
            9 -> ItemNavigation.open(controller, ItemNavigation.routeFor((any as Item)))
            else -> ItemNavigation.open(controller, ItemNavigation.routeFor((any as Item)))
        }
        return cf.b0_2.a
    }
}
