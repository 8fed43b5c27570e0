package x0

/**
 * Shrunk name of the Function1 lambda class that a SelectionRegistrarImpl holds as its position
 * change callback (SelectionManager's); a real callback is wrapped where it arrives.
 */
class d0_2(private val callback: (Long) -> Unit) {
    fun invoke(selectableId: Long) = callback(selectableId)
}
