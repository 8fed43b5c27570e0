package app.data

/** A switch's target: it keeps the switch's last value in [checked]. */
class ToggleTarget(var checked: Boolean = false)
