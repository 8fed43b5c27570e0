package navigation

/** Readable names of androidx.navigation's classes as app/compose/ComposeLambda.kt names them. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavController = androidx.navigation.NavController
typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder

/** androidx.navigation's NamedNavArgumentKt. */
object NavArguments {
    /** navArgument(name, builder): [builder] is a decompiled lambda taking the NavArgumentBuilder. */
    @JvmStatic
    fun navArgument(name: String, builder: (Any?) -> Any?): androidx.navigation.NamedNavArgument =
        androidx.navigation.navArgument(name) { builder(this) }
}
