package app.upload

import app.screen.AppContainer

/**
 * The request lambdas R8 grouped under this file's name (app/upload/ApiCallCoroutine.kt holds
 * their bodies); the kinds that built files build:
 * - 6 (SubmitAction kind 2, the posting times' Save): [updatePageTimes] over the Page, its times,
 *   its weekdays and posts per day.
 */
@Suppress("UNUSED_PARAMETER")
class ApiCallCoroutine(
    private val repo: AppContainer, private val pageRef: String, private val times: r1.q_2<*>,
    private val days: r1.q_2<*>, private val perDay: h1.h1_2, completion: Any?, private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        6 -> updatePageTimes(repo, pageRef, times, days, perDay)
        else -> throw IllegalArgumentException("No request of kind $kind")
    }
}
