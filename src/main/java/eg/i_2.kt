@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package eg

/** Shrunk name of kotlinx.coroutines' ChannelResult.Failed (internal to the library). */
typealias i_2 = kotlinx.coroutines.channels.ChannelResult.Failed
