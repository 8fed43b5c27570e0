package app.ui7

/** The release notes holder that UpdateSection reads (only where R8 left the read that loads the class): [whatsNew]. */
object ReleaseNotes {
    @JvmStatic
    val items: List<String> get() = whatsNew
}
