package callbacks

/** The wheel scroll's stop callback, a reference to its scroll node's stop method: [i] is the node. */
class StopCallback(@JvmField val i: Any?) : java.io.Serializable
