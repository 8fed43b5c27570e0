@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x0

/** Shrunk name of foundation's MultiSelectionLayout, which foundation keeps private to its file: this class stands for it by name. */
class m_2 internal constructor() {
    companion object {
        /**
         * createAndPutSubSelection (private; R8 made it static): [info]'s selection from [start] to
         * [end], turned round when [selection]'s handles are crossed, put in [map] under its
         * selectable id.
         */
        @JvmStatic
        fun n(map: s.a0_2, selection: x_2, info: u_2, start: Int, end: Int) {
            val subSelection = if (selection.selection.handlesCrossed) {
                info.info.makeSingleLayoutSelection(end, start)
            } else {
                info.info.makeSingleLayoutSelection(start, end)
            }
            check(start <= end) { "minOffset should be less than or equal to maxOffset: $subSelection" }
            map.map[info.info.selectableId] = subSelection
        }
    }
}
