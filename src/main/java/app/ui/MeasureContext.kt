package app.ui

/** The text layout's placeholder measure context: [resultProvider] gives the layout result. */
interface MeasureContext {
    val resultProvider: Any?
}
