package outline

/** R8 outlines: one step of a 31-based hash; a layout node's key-hash update. */
object Outlines {
    @JvmStatic
    fun mixHash(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** A layout node's key-hash update: remembers [hash] and sets [value] on the node through [setter]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun updateGroupKey(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit)
    }
}
