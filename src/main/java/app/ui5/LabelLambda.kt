/*
 * Composable callback that renders one string in a style chosen by variant. Variants 0 and 1 give
 * plain text, 2 a title, 3 a body line that places the text inside a fixed sentence, 4 a caption
 * and 5 a body. Any other value gives an 18-size icon, a 6 spacer and plain text. Every branch
 * first checks the change bits and skips its content when those bits and the composer allow it.
 */
package app.ui5

import appicons.ActionIcons
import components.Messages
import core.VoidResult
import functions.Callback3
import layout.Spacers
import material.IconViews
import runtime.GroupComposer
import text.TextViews
import ui.BaseModifier
import vector.VectorImage

class LabelLambda(val variant: Int, val text: String) : Callback3 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val composer = second as GroupComposer
        // second must be a GroupComposer and third a Number carrying change bits, or the casts
        // throw.
        val changes = (third as Number).toInt()
        return when (variant) {
            0 -> {
                // The skip rule is the same in every branch: changes AND 0x11 must equal 16,
                // meaning bit 0x10 is set and bit 0x01 is clear, and the composer must report
                // skipping. So changes of 16 may skip, but 17 never does.
                if ((changes and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 131070)
                }
                VoidResult.INSTANCE
            }
            1 -> {
                if ((changes and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextViews.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 131070)
                }
                VoidResult.INSTANCE
            }
            2 -> {
                if ((changes and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Messages.title(text, composer, 0)
                }
                VoidResult.INSTANCE
            }
            3 -> {
                if ((changes and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The text is placed before "tokens" in the sentence, so it should be a count:
                    // "50" yields "50 tokens from a paid order were added to your account."
                    Messages.body("$text tokens from a paid order were added to your account.", composer, 0)
                }
                VoidResult.INSTANCE
            }
            4 -> {
                if ((changes and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Messages.caption(text, composer, 0)
                }
                VoidResult.INSTANCE
            }
            5 -> {
                if ((changes and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Messages.body(text, composer, 0)
                }
                VoidResult.INSTANCE
            }
            else -> {
                if ((changes and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon, the spacer and the text are emitted in this order, so the icon
                    // leads the label.
                    val icon: VectorImage = ActionIcons.leadingIcon()
                    val modifier = BaseModifier.instance
                    IconViews.icon(icon, null, androidx.compose.foundation.layout.c_2.l(modifier, 18f), 0L, composer,
                        432, 8)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.l(modifier, 6f))
                    TextViews.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 131070)
                }
                VoidResult.INSTANCE
            }
        }
    }
}
