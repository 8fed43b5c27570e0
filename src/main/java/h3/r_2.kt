package h3

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor

/**
 * R8-merged class: Compose's EditProcessor ([processor], [q] its apply) and, built as
 * (23, next, value), an entry of foundation's UndoManager stacks ([j] the next entry, [k] its
 * TextFieldValue).
 */
class r_2 private constructor(val processor: EditProcessor?, @JvmField var j: Any?, @JvmField var k: Any?) {
    constructor(processor: EditProcessor) : this(processor, null, null)

    constructor(@Suppress("UNUSED_PARAMETER") classId: Int, next: r_2?, value: Any?) : this(null, next, value)

    /** apply(editCommands) */
    @Suppress("UNCHECKED_CAST")
    fun q(commands: List<*>): i3.w_2 = i3.w_2(processor!!.apply(commands as List<EditCommand>))
}
