package app.node

/** ComposeUiNode.Companion's constructor and setters: [NodeConstants], as app/screen/ScreenLambda.kt names them. */
object NodeSetters {
    @JvmField
    val nodeFactory = NodeConstants.factory
    @JvmField
    val setMeasurePolicy = NodeConstants.setMeasurePolicy
    @JvmField
    val setLocals = NodeConstants.setLocalMap
    @JvmField
    val setKeyHash = NodeConstants.setCompositeKeyHash
    @JvmField
    val setModifier = NodeConstants.setModifier
}
