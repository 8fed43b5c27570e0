package app.ui7

import androidx.compose.material3.Text
import app.ui.composeWith

/**
 * SocialLambda's names for app/ui7 classes: the posting times' chips and weekday chips are
 * ScheduleActionContent 3 and 4 over the times list, and "+" is SelectionAction 3 (posts per day,
 * never above the times' count); its button labels are worded as what the buttons do.
 */
@Suppress("FunctionName")
internal fun TimeListContent(times: r1.q_2<*>, kind: Int) = ScheduleActionContent(times.list as app.files.FileList, kind)

@Suppress("FunctionName")
fun ListCounterStep(times: r1.q_2<*>, count: h1.h1_2, kind: Int) = SelectionAction(times.list, count, kind)

private fun label(key: Int, text: String) = p1.d_2(key, { _: Any?, c: Any?, _: Int -> composeWith(c) { Text(text) } }, false)

object TwoFactorSingletons {
    @JvmField val confirmButtonLabel = ScreenContents(2)
    @JvmField val authenticatorButtonLabel = ScreenContents(5)
}

object ScheduleSingletons {
    @JvmField val counterButtonLabel = label(-1412870562, "\u2212")
    @JvmField val listCounterButtonLabel = label(-1412870561, "+")
}

object DialogSingletons {
    @JvmField val buttonLabel = label(-1412870560, "Save")
}
