package app.layers

/** A layer record holding its content. */
class LayerRecord(val content: Any?)

/** A layer node whose value is computed on request. */
class LayerNode(private val compute: () -> Any?) {
    fun computeValue(): Any? = compute()
}
