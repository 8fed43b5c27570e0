package graphics

/** Compose's GraphicsLayerScope as the link clip sets it: its shape and clip. */
interface LayerScope {
    fun setShape(shape: Any?)

    fun setClip(clip: Boolean)
}
