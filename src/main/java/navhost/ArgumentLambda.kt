package navhost

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The navArgument builders of app/compose/ComposeLambda.kt variant 3, by kind: 0
 * "legal?path={path}"'s path, a query argument (an empty path when none is given); 1
 * "queue/{status}"'s status. Both are text.
 */
class ArgumentLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val builder = arg as NavArgumentBuilder
        builder.type = NavType.StringType
        if (kind == 0) builder.defaultValue = ""
        return Unit
    }
}
