package app.ui7

import androidx.compose.runtime.MutableState
import app.screen.AppContainer

/**
 * [ScheduleNicheCall] as SubmitAction kind 1 builds it (a niche group's schedule Save): the request
 * as a suspend call over the group's id, its times and three holders (timezone, caption template,
 * order mode), with the coroutine's completion (always null) last.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ScheduleNicheCall(
    private val container: AppContainer, private val nicheId: String, private val times: r1.q_2<*>,
    private val timezone: h1.c1_2<*>, private val captionTemplate: h1.c1_2<*>, private val orderMode: h1.c1_2<*>,
    completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ScheduleNicheCall(
        container, nicheId, times, timezone as MutableState<String>,
        captionTemplate as MutableState<String>, orderMode as MutableState<String>,
    )
}
