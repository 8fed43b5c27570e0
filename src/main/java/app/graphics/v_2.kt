package app.graphics

import androidx.compose.ui.graphics.ColorProducer

/** Shrunk name of Compose's ColorProducer (a text node's override color); a real one is wrapped where it arrives. */
class v_2(val producer: ColorProducer)
