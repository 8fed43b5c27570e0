package app.saveable

/** Readable name of Compose's SaveableStateHolder. */
typealias SaveHolder = androidx.compose.runtime.saveable.SaveableStateHolder
