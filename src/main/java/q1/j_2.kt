package q1

/** Shrunk name of Compose's SaveableStateRegistryWrapper, the per-key SaveableStateRegistry. */
typealias j_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
