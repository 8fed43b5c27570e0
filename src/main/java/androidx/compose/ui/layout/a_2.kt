package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Shrunk name of OnGloballyPositionedModifierKt. */
@Suppress("ClassName")
object a_2 {
    /** onGloballyPositioned */
    @JvmStatic
    fun d(modifier: Modifier, onPositioned: (Any?) -> Unit): Modifier = modifier.onGloballyPositioned { onPositioned(it) }

    /** onGloballyPositioned, its callback as R8's cast leaves it (a Function1 of any types). */
    @JvmStatic
    @JvmName("dAny")
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onPositioned: Function1<*, *>): Modifier = d(modifier, onPositioned as (Any?) -> Unit)
}
