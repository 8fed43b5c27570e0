/*
 * Renders one entry of a list held in a MutableState as a Function4 item callback, given an index,
 * a Composer and change bits in p1 to p3. Mode 0 reads the list as upload items and wraps one row
 * in a section container. Any other mode reads the list as platform bitmaps and draws one page
 * image with a numbered label. Both paths first fold whether the index changed into the change
 * bits, then skip the group when nothing relevant changed and the composer allows skipping.
 */
package app.ui7

import android.graphics.Bitmap
import androidx.compose.foundation.layout.c_2
import components.sectionContainer
import drawing.Painter
import functions.Function4
import graphics.PageBitmap
import image.PageImage
import lambdas.composableLambda
import painting.createPainter
import runtime.Composer
import runtime.ComposerDefaults
import runtime.MutableState
import scaling.ContentScales
import app.installation.StringFormatter
import ui.Alignments
import ui.Modifiers
import app.upload.UploadItem

/**
 * The state's value must hold a list whose element type matches the mode: UploadItem for mode 0,
 * Bitmap otherwise. The cast is unchecked, so a mismatch surfaces only when an element is used.
 */
class ItemContent(@JvmField val items: MutableState<*>, @JvmField val mode: Int) : Function4 {

    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        when (mode) {
            0 -> {
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Record whether the index changed unless the caller already did.
                var dirty = changed
                // Worked values: with bits 0x30 unset, changed = 128 and an unchanged index give
                // dirty = 144, which passes the skip test. A new index gives 160, whose 0x91 bits
                // are 128, so the row is recomposed.
                if ((changed and 0x30) == 0) {
                    dirty = changed or (if (composer.changedInt(index)) 32 else 16)
                }
                if ((dirty and 0x91) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The index must lie within the current list, or get throws
                    // IndexOutOfBoundsException.
                    val upload = (items.value as List<UploadItem>)[index]
                    sectionContainer(
                        null,
                        null,
                        null,
                        null,
                        composableLambda(-2006310644, UploadRow(upload, 1), composer),
                        composer,
                        24576,
                        15,
                    )
                }
            }
            else -> {
                val index = (p1 as Number).toInt()
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                if ((changed and 0x30) == 0) {
                    dirty = changed or (if (composer.changedInt(index)) 32 else 16)
                }
                if ((dirty and 0x91) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val bitmaps = items.value as List<Bitmap>
                    val bitmap = bitmaps[index]
                    val pageBitmap = PageBitmap(bitmap)
                    // The page number is one-based, so index 0 is formatted with 1.
                    val label = StringFormatter.format(index + 1, "Page ")
                    val modifier = c_2.c(Modifiers.Empty, 1.0f)
                    val alignment = Alignments.ImageAlignment
                    // The painter is remembered until the page bitmap changes.
                    val bitmapChanged = composer.changed(pageBitmap)
                    var painter = composer.rememberedValue()
                    // On the first composition the slot holds ComposerDefaults.Empty, so a painter
                    // is created then and stored for later passes.
                    if (bitmapChanged || painter === ComposerDefaults.Empty) {
                        painter = createPainter(pageBitmap, 1)
                        composer.updateRememberedValue(painter)
                    }
                    PageImage(
                        painter as Painter,
                        label,
                        modifier,
                        alignment,
                        ContentScales.ImageScale,
                        1.0f,
                        composer,
                        384,
                        0,
                    )
                }
            }
        }
        return Unit
    }
}
