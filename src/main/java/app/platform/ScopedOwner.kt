package app.platform

import kotlinx.coroutines.CoroutineScope

/** Owns a coroutine scope that is cancelled with it. */
class ScopedOwner(val scope: CoroutineScope)

/** Readable name of the Android View that hosts a pending action. */
typealias ViewHost = android.view.View
