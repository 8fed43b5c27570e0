package p3

import androidx.compose.ui.unit.Constraints

/** Shrunk name of Compose's Constraints, boxed: [a] its packed value. */
class a_2(@JvmField val a: Long) {
    companion object {
        /** getMaxHeight */
        @JvmStatic
        fun g(constraints: Long): Int = Constraints(constraints).maxHeight

        /** getMaxWidth */
        @JvmStatic
        fun h(constraints: Long): Int = Constraints(constraints).maxWidth

        /** getMinHeight */
        @JvmStatic
        fun i(constraints: Long): Int = Constraints(constraints).minHeight

        /** getMinWidth */
        @JvmStatic
        fun j(constraints: Long): Int = Constraints(constraints).minWidth
    }
}
