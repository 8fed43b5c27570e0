package gb

/**
 * Shrunk name of Play services' RemoteCall: [accept] runs the call on the client ([w0]) and completes the task
 * ([w1], an ic.h_2).
 */
interface j_2 {
    fun accept(w0: Any?, w1: Any?)
}
