package shared

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The kinds of the group SharedLambda that app/compose/ComposeLambda.kt variant 3 builds, for
 * its routes: 22 to 29, the navArgument builders of its path arguments (ids, a preview's
 * name, an fbposts ref), each text; 28, the preview's name, is a query argument and may be left out.
 */
class SharedLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val builder = arg as NavArgumentBuilder
        builder.type = NavType.StringType
        if (kind == 28) builder.nullable = true
        return Unit
    }
}
