package i3

import androidx.compose.ui.text.input.ImeAction

/**
 * Shrunk name of Compose's ImeAction (a value class): [a] is its int value; the static [a] is
 * toString of a value.
 */
class i_2(@JvmField val a: Int) {
    companion object {
        /** ImeAction by int value, from Unspecified (-1) to Done (7). */
        private val actions = listOf(
            ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search,
            ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done,
        )

        /** The ImeAction whose int value is [value]. */
        @JvmStatic
        fun of(value: Int): ImeAction = actions[value + 1]

        /** ImeAction.toString-impl */
        @JvmStatic
        fun a(value: Int): String = of(value).toString()
    }
}
