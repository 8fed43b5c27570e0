@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "FunctionName")

package eg

import kotlinx.coroutines.channels.ChannelResult

/** Shrunk name of kotlinx.coroutines' ChannelResult: j_2(holder) is its box-impl. */
fun j_2(holder: Any?): Any = ChannelResult<Any?>(holder)
