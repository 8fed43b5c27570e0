package app.saveable

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

/** Shrunk name of Compose's SaveableStateRegistryKt: [a] is LocalSaveableStateRegistry. */
object i_2 {
    @JvmField
    val a = LocalSaveableStateRegistry
}
