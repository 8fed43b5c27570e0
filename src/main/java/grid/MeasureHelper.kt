package grid

/** foundation's lazy grid measured-line provider: the constraints of a child spanning [span] slots from [start]. */
interface MeasureHelper {
    val spanLayout: SpanLayout

    fun childConstraints(start: Int, span: Int): Long
}
