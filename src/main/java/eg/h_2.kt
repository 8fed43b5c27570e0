@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package eg

/** Shrunk name of kotlinx.coroutines' ChannelResult.Closed (internal to the library). */
typealias h_2 = kotlinx.coroutines.channels.ChannelResult.Closed
