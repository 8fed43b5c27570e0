package app.shapes

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

/** A modifier node that draws its [shape]'s [outline]. */
interface OutlineNode {
    val shape: Shape
    var outline: Outline?
}
