package app.ui5

import app.ui.r1_2

/* ButtonLambda's composer and palette calls, under the names it gives them. */

/** endReplaceGroup, as ButtonLambda ends its replace groups. */
internal fun h1.t_2.endGroup(isNode: Boolean) = endReplaceGroup(isNode)

/** changed(Long) */
internal fun h1.t_2.changedLong(value: Long): Boolean = e(value)

/** changed(Boolean) */
internal fun h1.t_2.changedFlag(value: Boolean): Boolean = g(value)

/** The scheme's primary, packed. */
internal val r1_2.primary: Long get() = a

/** The scheme's onPrimary, packed. */
internal val r1_2.onPrimary: Long get() = scheme.onPrimary.value.toLong()
