package app.ui7

import androidx.compose.runtime.MutableState
import me.ApiResult
import app.screen.AppContainer
import r1.q_2

/**
 * Sends one schedule request for a niche and returns the API result unchanged. The three states
 * are read at call time, only the timezone is trimmed, and times is sent as a list.
 */
suspend fun ScheduleNicheCall(
    container: AppContainer,
    nicheId: String,
    times: q_2<*>,
    timezone: MutableState<String>,
    captionTemplate: MutableState<String>,
    orderMode: MutableState<String>,
): ApiResult<*> {
    return container.apiCaller.requestWithParams("api/niche/schedule", Pair(
        "id",
        nicheId,
    ), Pair(
        "times",
        times.toList(),
    ), Pair(
        "timezone",
        timezone.value.trim(),
    ), Pair(
        "orderMode",
        orderMode.value,
    ), Pair(
        "captionTemplate",
        captionTemplate.value,
    ))
}
