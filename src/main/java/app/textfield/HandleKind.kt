package app.textfield

/** foundation's selection Handle: which handle is being dragged. */
enum class HandleKind {
    CURSOR,
    START,
    END,
}
