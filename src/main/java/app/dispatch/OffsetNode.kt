package app.dispatch

/** foundation's OffsetNode: the offset in dp. */
interface OffsetNode {
    val x: Float
    val y: Float
    val relativePlacement: Boolean
}
