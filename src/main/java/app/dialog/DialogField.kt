package app.dialog

/** One text field of a fields dialog: its label, its first value, and whether it takes several lines. */
data class DialogField(val label: String, val value: String, val multiline: Boolean)
