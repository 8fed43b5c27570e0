package app.modifier

/** Compose's Modifier.Companion, the empty modifier a chain starts from. */
object ModifierCompanion {
    @JvmField
    val INSTANCE: Modifier = androidx.compose.ui.Modifier
}
