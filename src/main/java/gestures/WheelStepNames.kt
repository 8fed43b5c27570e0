package gestures

/** foundation's MouseWheelScrollDelta (ScrollDelta here), as app/compose/ComposeLambda.kt's last kind names it. */
typealias DragDelta = ScrollDelta

/** The low-delta check (ScrollMath here), as app/compose/ComposeLambda.kt's last kind names it. */
typealias FloatChecks = ScrollMath
