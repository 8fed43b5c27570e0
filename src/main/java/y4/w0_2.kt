package y4

import kotlinx.coroutines.channels.trySendBlocking

/** MulticastFileObserver.observe's file callback (kind 1): a change of [file] sends Unit. */
class w0_2(private val file: java.io.File, private val producer: eg.p_2, private val kind: Int) : (String?) -> Unit {
    override fun invoke(fileName: String?) {
        if (fileName == file.name) producer.trySendBlocking(Unit)
    }
}
