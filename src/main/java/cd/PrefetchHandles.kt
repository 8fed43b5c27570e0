@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package cd

import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider

/**
 * cd.p_2 built as (itemContentFactory, subcomposeLayoutState, scheduler): R8 merged foundation's
 * PrefetchHandleProvider (internal there) under that name (CaptureLambda 1), handed on to it here.
 */
fun p_2(factory: h0.u_2, state: q2.l1_2, scheduler: h0.a1): Any = PrefetchHandleProvider(factory.factory, state, scheduler.scheduler)
