package graphics

/** Compose's Path: [translate] moves it by a packed Offset. */
interface ShapePath {
    fun translate(offset: Long)
}
