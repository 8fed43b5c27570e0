package platform

/** Readable name of Compose's ViewConfiguration. */
typealias ViewConfiguration = androidx.compose.ui.platform.ViewConfiguration

/** Compose UI's platform composition locals. */
object PlatformLocals {
    @JvmField val viewConfiguration = androidx.compose.ui.platform.LocalViewConfiguration
}
