package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Shrunk name of OnGloballyPositionedModifierKt. */
@Suppress("ClassName")
object a_2 {
    /** onGloballyPositioned */
    @JvmStatic
    fun d(modifier: Modifier, onPositioned: (Any?) -> Unit): Modifier = modifier.onGloballyPositioned { onPositioned(it) }
}
