@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package l8

import androidx.navigation.NavDeepLink

/** Shrunk name of navigation's NavDeepLink: [c] its argumentsNames. */
class t_2(val link: NavDeepLink) {
    /** getArgumentsNames() */
    fun c(): List<String> = link.argumentsNames
}
