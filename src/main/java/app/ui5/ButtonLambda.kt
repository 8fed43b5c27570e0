/*
 * Composable callback whose variant picks what it renders. Variant 0 draws a button label with an
 * optional leading progress spinner, variant 1 draws a label tinted primary when enabled, and any
 * other variant builds a highlight modifier from a remembered drawer. label must hold a String for
 * variants 0 and 1 and a Callback0 for every other variant, or the casts throw.
 */
package app.ui5

import core.VoidResult
import functions.Callback0
import functions.Callback1
import functions.Callback3
import graphics.Colors
import highlight.HighlightDrawer
import highlight.HighlightLocals
import highlight.HighlightStyle
import layout.Spacers
import material.ColorPalette
import material.PaletteLocals
import material.ProgressIndicators
import runtime.GroupComposer
import runtime.SlotMarkers
import text.TextViews
import ui.BaseModifier
import ui.ModifierChain

class ButtonLambda : Callback3 {
    val variant: Int
    val label: Any?
    val enabled: Boolean

    constructor(variant: Int, label: Any?, enabled: Boolean) {
        this.variant = variant
        this.label = label
        this.enabled = enabled
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = second as GroupComposer
                val changes = (third as Number).toInt()
                // Skips only when the change bits ANDed with 0x11 give 16 and the composer allows
                // skipping: changes of 16 may skip, while 17 or 0 always redraw.
                if ((changes and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group wraps only the enabled-dependent spinner and spacer, and
                    // it is closed before the label, so the label stays outside the conditional
                    // content.
                    composer.startReplaceGroup(1029646332)
                    if (enabled) {
                        val modifier = BaseModifier.instance
                        ProgressIndicators.circular(
                            androidx.compose.foundation.layout.c_2.l(modifier, 20f),
                            (composer.consume(PaletteLocals.palette) as ColorPalette).onPrimary, 2f, 0L, 0,
                            composer, 390, 24)
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.p(modifier, 10f))
                    }
                    composer.endGroup(false)
                    TextViews.text(label as String, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                }
                VoidResult.INSTANCE
            }
            1 -> {
                val composer = second as GroupComposer
                val changes = (third as Number).toInt()
                if ((changes and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val text = label as String
                    composer.startReplaceGroup(206923345)
                    // A disabled label passes Colors.unspecified in place of the palette's primary
                    // color.
                    val color = if (enabled) {
                        (composer.consume(PaletteLocals.palette) as ColorPalette).primary
                    } else {
                        Colors.unspecified
                    }
                    composer.endGroup(false)
                    TextViews.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 131066)
                }
                VoidResult.INSTANCE
            }
            else -> {
                val modifier = first as ModifierChain
                val composer = second as GroupComposer
                composer.startReplaceGroup(-196777734)
                val color = (composer.consume(HighlightLocals.style) as HighlightStyle).color
                val colorChanged = composer.changedLong(color)
                val onClick = label as Callback0
                // The non-short-circuit or makes every changed check run on each pass, even after
                // an earlier one has returned true.
                val inputsChanged = colorChanged or composer.changedInstance(onClick)
                val anyChanged = inputsChanged or composer.changedFlag(enabled)
                var drawer = composer.rememberedValue()
                // A new drawer is built when the color, the callback or enabled has changed, or
                // when nothing has been remembered yet; otherwise the stored drawer is reused.
                if (anyChanged || drawer === SlotMarkers.empty) {
                    drawer = HighlightDrawer(color, onClick, enabled)
                    composer.updateRememberedValue(drawer)
                }
                val drawn = androidx.compose.ui.draw.a_2.b(modifier, drawer as Callback1)
                composer.endGroup(false)
                drawn
            }
        }
    }

    /**
     * Shortcut constructor that always selects the spinner-and-label variant.
     */
    constructor(enabled: Boolean, label: String) {
        variant = 0
        this.enabled = enabled
        this.label = label
    }
}
