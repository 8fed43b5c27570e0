package navgraph

/** Readable name of navigation-compose's NavGraphBuilderKt as shrunk to rc.b_2. */
object NavGraphHelpers {
    /** composable$default(builder, route, arguments, content, mask): [rc.b_2.A]. */
    @JvmStatic
    fun composable(builder: androidx.navigation.NavGraphBuilder, route: String, arguments: List<*>?, content: Any, mask: Int) =
        rc.b_2.A(builder, route, arguments, content, mask)
}
