package grid

/** foundation's lazy grid line measurer. */
interface LineProvider {
    val layoutData: Any?

    fun measureLine(index: Int, startSlot: Int, span: Int, layoutData: Any?, constraints: Long): Any?
}
