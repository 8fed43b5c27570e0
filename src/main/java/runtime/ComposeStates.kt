package runtime

/** Readable stand-in name of Compose's RecomposeScopeImplKt as app/auth3/ActionDispatcher.java calls it. */
object ComposeStates {
    /** updateChangedFlags: the changed flags a restarted composable passes on ([h1.c_2.C]). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = h1.c_2.C(flags)
}
