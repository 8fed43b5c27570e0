package textinput

/** foundation's CursorAnimationState, wrapped as v0.g_2 (its blink alpha state). */
typealias CursorAnimation = v0.g_2
