package d5

/** Shrunk name of emoji2's EmojiCompat.MetadataRepoLoader: [a] is load. */
interface k {
    fun a(callback: Any)
}
