package fg

import kotlinx.coroutines.flow.Flow

/** Shrunk name of a kotlinx.coroutines hot flow (its collection never ends), as app/ui4/SuspendTask.kt kind 1 collects it. */
class t0_2(flow: Flow<Any?>) : i_2(flow)
