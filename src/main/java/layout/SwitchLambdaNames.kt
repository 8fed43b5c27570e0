package layout

/** Readable name of Compose's Placeable. */
typealias Placeable = androidx.compose.ui.layout.Placeable

/** Readable name of Compose's Placeable.PlacementScope. */
typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope

/** A node's layout coordinates, sizes and positions packed. */
interface LayoutCoordinates {
    fun parentCoordinates(): LayoutCoordinates?

    fun size(): Long

    fun localToWindow(offset: Long): Long

    fun windowBounds(): WindowBounds
}

/** A window-space rectangle, read by its top-left corner. */
interface WindowBounds {
    fun topLeft(): Long
}

/** boundsInWindow of layout coordinates. */
object LayoutCoordinateUtils {
    fun windowBounds(coordinates: LayoutCoordinates): WindowBounds = coordinates.windowBounds()
}

/** The window insets rulers' values per ruler. */
interface InsetsRulerProvider {
    val rulerValues: Map<Any?, Any?>
}

/** The insets of one ruler group, packed; source and target only while animating. */
interface InsetsRulerValues {
    val currentInsets: Long
    val maximumInsets: Long
    val sourceInsets: Long
    val targetInsets: Long
    val sourceRulers: Any?
    val targetRulers: Any?
    val isAnimating: runtime.MutableValueState<Any?>
}

/** Left, top, right and bottom rulers of one rectangle. */
interface RectRulerGroup {
    fun left(): Any?

    fun top(): Any?

    fun right(): Any?

    fun bottom(): Any?
}

/** The current and maximum rulers of window insets. */
interface RectRulers {
    val current: Any?
    val maximum: Any?
}

/** The window rulers' source, holding their state. */
interface WindowRulerSource {
    val rulerState: WindowRulerState
}

/** The window's insets and display cutouts, with their rulers. */
interface WindowRulerState {
    val insets: Collection<Any?>
    val cutoutRects: androidx.compose.runtime.collection.MutableVector<Any?>
    val cutoutRulers: List<Any?>
}
