package v0

import h1.privateCall

/**
 * Shrunk name of foundation's RecordingInputConnection as its handwriting gesture's consumer
 * (app/upload/ActionDispatcher.kt kind 13) reads it: [a] its private addEditCommandWithBatch.
 */
class s_2(val connection: Any) {
    fun a(command: i3.g_2) {
        connection.privateCall("addEditCommandWithBatch", command)
    }
}
