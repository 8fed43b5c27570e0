package app.node

/** ComposeUiNode.Companion's constructor and setters as ScreenContentLambda names them (NodeConstants). */
object ComposeNode {
    @JvmField val constructor: () -> Any? = NodeConstants.factory
    @JvmField val setMeasurePolicy = NodeConstants.setMeasurePolicy
    @JvmField val setLocalMap = NodeConstants.setLocalMap
    @JvmField val setCompositeKeyHash = NodeConstants.setCompositeKeyHash
    @JvmField val setModifier = NodeConstants.setModifier
}
