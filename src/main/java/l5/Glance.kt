package l5

import androidx.glance.action.Action
import androidx.glance.action.ActionModifier
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionStartActivity
import com.torveren.app.MainActivity
import dd.MutableParams

/** Shrunk name of Glance's ActionParameters.Pair. */
typealias d_2 = ActionParameters.Pair<*>

/**
 * StartActivityClassAction(activity, parameters): R8 kept only the parameters, the app's one
 * activity being the only one it starts.
 */
fun g_2(parameters: MutableParams): Action = actionStartActivity<MainActivity>(parameters.parameters)

/** Shrunk name of Glance's ActionModifier, with its default ripple. */
fun b_2(action: Action): ActionModifier = ActionModifier(action)
