package app.ui7

/** The static app/nav/compose/NavStackCleanup.kt kind 1 reads before its check, only to load this class. */
object ListDefaults {
    @JvmField val items: Any = Any()
}
