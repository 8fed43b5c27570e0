package fg

import kotlinx.coroutines.flow.Flow

/** Shrunk name of kotlinx.coroutines' SafeFlow, the flow that flow {} and snapshotFlow build. */
class g0_2(flow: Flow<Any?>) : i_2(flow)
