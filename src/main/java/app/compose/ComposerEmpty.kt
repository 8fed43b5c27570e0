package app.compose

/** Compose's Composer.Empty, the value rememberedValue returns for a slot not yet filled. */
object ComposerEmpty {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
