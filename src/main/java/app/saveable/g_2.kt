package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Shrunk name of Compose's SaveableStateRegistry: [e] is consumeRestored. */
typealias g_2 = SaveableStateRegistry

/** consumeRestored(key) */
fun SaveableStateRegistry.e(key: String): Any? = consumeRestored(key)
