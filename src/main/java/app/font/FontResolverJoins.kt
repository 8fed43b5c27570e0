@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.font

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.lifecycle.c1_2

/*
 * The members FontResolverFunction reads under readable names, handing on to Compose's. Those the
 * library keeps private are read and written by reflection, so its own state is the one changed.
 */

/** AndroidParagraphIntrinsics (internal to ui-text), whose typeface lambda is kind 0. */
internal typealias FontLoaderState = AndroidParagraphIntrinsics

/** fontFamilyResolver */
internal val AndroidParagraphIntrinsics.matcher: FontFamily.Resolver get() = fontFamilyResolver

/** resolvedTypefaces (private), each TypefaceDirtyTrackerLinkedList as `c1_2` */
internal var AndroidParagraphIntrinsics.resultChain: c1_2?
    get() = privateField(AndroidParagraphIntrinsics::class.java, "resolvedTypefaces").get(this)?.let { c1_2(it) }
    set(value) = privateField(AndroidParagraphIntrinsics::class.java, "resolvedTypefaces").set(this, value?.list)

/** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis) */
internal fun FontFamily.Resolver.match(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
    resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))

/** FontSynthesis.value (internal to ui-text) */
internal val FontSynthesis.value: Int get() = font.synthesisValue(this)

/** LayoutCoordinates.size, packed as IntSize packs it */
internal fun q2.x_2.size(): Long = coordinates.size.packedValue

/** Offset.packedValue */
internal val z1.b_2.packed: Long get() = a

/** convertToContainerCoordinates (private): the offset in the container's coordinates, unspecified while it is not attached */
internal fun x0.t0_2.computeOffset(coordinates: q2.x_2, offset: Long): Long {
    val container = manager.containerLayoutCoordinates
    if (container == null || !container.isAttached) return Offset.Unspecified.packedValue
    return container.localPositionOf(coordinates.coordinates, Offset(offset)).packedValue
}

/** isInTouchMode */
internal fun x0.t0_2.setHandleVisible(inTouchMode: Boolean) {
    manager.isInTouchMode = inTouchMode
}

/** previousSelectionLayout (private) */
internal var x0.t0_2.dragStart: Any?
    get() = privateField(SelectionManager::class.java, "previousSelectionLayout").get(manager)
    set(value) = privateField(SelectionManager::class.java, "previousSelectionLayout").set(manager, value)

/** updateSelection(position, previousHandlePosition, isStartHandle, adjustment) */
internal fun x0.t0_2.updateSelection(position: Long, previousHandlePosition: Long, isStartHandle: Boolean, adjustment: x0.y_2): Boolean =
    manager.updateSelection(Offset(position), Offset(previousHandlePosition), isStartHandle, adjustment.adjustment)

/** focusRequester */
internal val x0.t0_2.drawTarget: FocusRequester get() = manager.focusRequester

/** showToolbar's field (private; its setter, which R8 inlined, then runs [resetState]) */
internal var x0.t0_2.isDragging: Boolean
    get() = manager.showToolbar
    set(value) = privateField(SelectionManager::class.java, "showToolbar").setBoolean(manager, value)

/** updateSelectionToolbar (private) */
internal fun x0.t0_2.resetState() {
    SelectionManager::class.java.getDeclaredMethod("updateSelectionToolbar").apply { isAccessible = true }.invoke(manager)
}

/** isLongPressOrClickSelection (private) */
internal var x0.t0_2.hasPendingUpdate: Boolean
    get() = privateField(SelectionManager::class.java, "isLongPressOrClickSelection").getBoolean(manager)
    set(value) = privateField(SelectionManager::class.java, "isLongPressOrClickSelection").setBoolean(manager, value)

private fun privateField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
