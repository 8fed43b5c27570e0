package app.vector

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.graphics.SolidColor

/** Compose's ImageVector as ChipContent holds it: [vector] is the real one. */
class ImageVector(@JvmField val vector: androidx.compose.ui.graphics.vector.ImageVector)

/** The path fill type material-icons paths take (DefaultFillType, PathFillType.NonZero). */
object VectorFlags {
    @JvmField
    val defaultFillType: Int = 0
}

/**
 * Compose's ImageVector.Builder as its defaults constructor is called (name, sizes in dp, viewport);
 * ChipContent's mask 96 leaves the tint colour and blend mode to the Builder's defaults.
 */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror,
    )

    fun build(): ImageVector = ImageVector(builder.build())

    companion object {
        /** addPath with its defaults (material-icons' materialPath): the path filled with [fill]. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColor) {
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}

/** Compose's PathBuilder as ChipContent draws with it: [nodes] are the path's real PathNodes. */
class PathBuilder(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField
    val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) {
        nodes.add(PathNode.MoveTo(x, y))
    }

    fun lineTo(x: Float, y: Float) {
        nodes.add(PathNode.LineTo(x, y))
    }

    fun close() {
        nodes.add(PathNode.Close)
    }
}
