/*
 * Resolves one of two actions, picked by kind. For kind 0, target is the font loader state: the
 * family, weight, style and synthesis arguments are matched into a Typeface, and any result that
 * is not final is chained onto the state's resultChain. Any other kind treats target as the
 * selection manager: the packed drag position is clamped into the container, an offset is computed
 * from it, and, only if that offset is specified, the selection is updated, redrawn and the
 * manager's drag flags are reset.
 */
package app.font

import android.graphics.Typeface
import androidx.lifecycle.c1_2
import font.FontFamily
import font.FontMatcherImpl
import font.FontResult
import font.FontStyle
import font.FontSynthesis
import font.FontWeights
import geometry.PackedOffset
import invalidation.Invalidator
import layout.LayoutSizeProvider
import selection.AuthChallenger
import selection.SelectionManager

class FontResolverFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?>, l3.c_2 {

    /**
     * Every argument is untyped and cast inside its branch, so a wrong type for the given kind
     * throws ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any {
        when (kind) {
            0 -> {
                val loaderState = target as FontLoaderState
                val familyObj = arg1 as FontFamily
                val weightObj = arg2 as FontWeights
                val styleObj = arg3 as FontStyle
                val synthesisObj = arg4 as FontSynthesis
                
                val matchResult = (loaderState.matcher as FontMatcherImpl).match(
                    familyObj,
                    weightObj,
                    styleObj.value,
                    synthesisObj.value
                )
                
                // A FontResult yields its value directly and leaves resultChain unchanged.
                if (matchResult !is FontResult) {
                    // Results that may still change are linked in front of the previous ones
                    val chain = c1_2(matchResult, loaderState.resultChain)
                    // Storing the new head means the next non-final match is linked in front of
                    // this one.
                    loaderState.resultChain = chain
                    return chain.l as Typeface
                }
                
                return matchResult.value as Typeface
            }
            else -> {
                val selectionManager = target as SelectionManager
                val isTouchEvent = arg1 as Boolean
                val containerSize = arg2 as LayoutSizeProvider
                val dragPosition = arg3 as PackedOffset
                val gestureStartOffset = arg4 as AuthChallenger

                // Width sits in the high 32 bits and height in the low 32 bits as integers, so
                // 1080 by 600 gives 1080f and 600f.
                val maxBounds = containerSize.size()
                val containerMaxWidth = (maxBounds shr 32).toInt().toFloat()
                val containerMaxHeight = (maxBounds and 0xFFFFFFFFL).toInt().toFloat()

                // The position packs two float bit patterns the same way, so Float.fromBits
                // restores X and Y.
                val logicFloatX = Float.fromBits((dragPosition.packed shr 32).toInt())
                val logicFloatY = Float.fromBits((dragPosition.packed and 0xFFFFFFFFL).toInt())

                var nextPackedOffset = dragPosition.packed

                // Clamp the drag position into the container when it lies outside of it
                if (!(0f <= logicFloatX && logicFloatX <= containerMaxWidth &&
                            0f <= logicFloatY && logicFloatY <= containerMaxHeight)
                ) {
                    // Each axis clamps on its own: with width 1080, X = -20 becomes 0, 1500
                    // becomes 1080, and 500 stays; a NaN fails every comparison and passes through
                    // unchanged.
                    val nextX = if (logicFloatX < 0f) {
                        0f
                    } else if (!(logicFloatX > containerMaxWidth)) {
                        logicFloatX
                    } else {
                        containerMaxWidth
                    }
                    val nextY = if (logicFloatY < 0f) {
                        0f
                    } else if (!(logicFloatY > containerMaxHeight)) {
                        logicFloatY
                    } else {
                        containerMaxHeight
                    }
                    // Masking Y's bits keeps a negative Y pattern from sign-extending over the X
                    // half.
                    nextPackedOffset = (nextX.toRawBits().toLong() shl 32) or (nextY.toRawBits().toLong() and 0xFFFFFFFFL)
                }
                
                val resolvedSelectedOffset = selectionManager.computeOffset(containerSize, nextPackedOffset)
                // 0x7FC000007FC00000 marks an unspecified offset (NaN in both halves)
                if ((resolvedSelectedOffset and 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
                    selectionManager.setHandleVisible(isTouchEvent)
                    selectionManager.dragStart = null
                    selectionManager.updateSelection(resolvedSelectedOffset, 0x7FC000007FC00000L, false, gestureStartOffset)
                    Invalidator.invalidate(selectionManager.drawTarget)
                    selectionManager.isDragging = false
                    selectionManager.resetState()
                    selectionManager.hasPendingUpdate = true
                }
                
                // When the offset is unspecified, the manager is left untouched and only Unit is
                // returned.
                return Unit
            }
        }
    }
}
