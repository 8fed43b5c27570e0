package x0

/** Shrunk name of foundation's SelectionRegistrarKt: [a] hasSelection. */
object b1 {
    /** hasSelection(registrar, selectableId) */
    @JvmStatic
    fun a(registrar: z0, selectableId: Long): Boolean = registrar.subselections.containsKey(selectableId)
}
