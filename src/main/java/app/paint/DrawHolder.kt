package app.paint

import app.modifiers.DrawTarget

/** A draw modifier node: [onDraw] draws into its scope. */
interface DrawHolder {
    val onDraw: (DrawTarget) -> Any?
}
