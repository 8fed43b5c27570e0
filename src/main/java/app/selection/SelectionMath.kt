package app.selection

/** foundation's selection magnifier position. */
object SelectionMath {
    /**
     * The magnifier's center for [anchor] of [source], packed as an Offset: a source that places
     * its own magnifier ([Positions]) is asked; otherwise NaN halves, no position.
     */
    fun handlePosition(source: SelectionSource, size: Long, anchor: Any?): Long =
        (source as? Positions)?.handlePosition(size, anchor) ?: 9205357640488583168L

    /** A selection source that places its own magnifier. */
    interface Positions {
        fun handlePosition(size: Long, anchor: Any?): Long
    }
}
