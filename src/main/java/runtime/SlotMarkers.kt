package runtime

/** Readable stand-in name of Compose's Composer companion: [empty] is Composer.Empty, an unfilled slot. */
object SlotMarkers {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
