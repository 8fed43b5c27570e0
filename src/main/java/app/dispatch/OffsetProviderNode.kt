package app.dispatch

/** foundation's OffsetPxNode: [offset] gives the packed offset in the placement scope. */
interface OffsetProviderNode {
    val offset: (Any?) -> Any?
    val relativePlacement: Boolean
}
