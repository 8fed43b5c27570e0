package n5

import androidx.glance.appwidget.action.ToggleableStateKey

/** Shrunk name of Glance's ToggleableKt: [a_3] is ToggleableStateKey. */
object e_2 {
    @JvmField
    val a_3 = ToggleableStateKey
}
