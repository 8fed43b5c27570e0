package runtime

/** Compose's Composer companion: [Empty] is what rememberedValue gives for a slot not yet written. */
object ComposerDefaults {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}
