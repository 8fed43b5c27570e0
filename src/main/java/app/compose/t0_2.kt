package app.compose

/** Shrunk name of foundation's HandleState (foundation.text, here app.compose): which handle shows. */
enum class t0_2 {
    None,
    Selection,
    Cursor,
}
