package tasks

import app.scroll.ScrollSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** Kind 24: the session's next wheel delta, received from its channel. */
@Suppress("UNCHECKED_CAST")
fun TimeoutBlock(session: ScrollSession, completion: Any?, kind: Int): suspend CoroutineScope.() -> Any? = {
    (session.storage as Channel<Any?>).receive()
}
