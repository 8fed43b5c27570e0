package l5

import androidx.glance.action.ActionParameters

/** Shrunk name of Glance's ActionParameters.Key: `c_2(name)`. */
typealias c_2 = ActionParameters.Key<Any>
