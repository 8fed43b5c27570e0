package app.input

import android.view.View

/** Holds the view an input connection is made for. */
class InputViewHolder(val view: View)
