package app.ui7

/**
 * SocialLambda's names for app/ui7 classes: the posting times' chips and weekday chips are
 * ScheduleActionContent 3 and 4 over the times list, and "+" is SelectionAction 3 (posts per day,
 * never above the times' count); its button labels are the label blocks of the same use
 * (the dialog's, shown in no file, is "Save", ActionButtonLambda 0).
 */
@Suppress("FunctionName")
internal fun TimeListContent(times: r1.q_2<*>, kind: Int) = ScheduleActionContent(times.list as app.files.FileList, kind)

@Suppress("FunctionName")
fun ListCounterStep(times: r1.q_2<*>, count: h1.h1_2, kind: Int) = SelectionAction(times.list, count, kind)

object TwoFactorSingletons {
    @JvmField val confirmButtonLabel = ThemeTokens.TURN_ON_BUTTON
    @JvmField val authenticatorButtonLabel = ThemeTokens.OPEN_AUTHENTICATOR_BUTTON
}

object ScheduleSingletons {
    @JvmField val counterButtonLabel = SettingKeys.minusButton
    @JvmField val listCounterButtonLabel = SettingKeys.plusButton
}

internal object DialogSingletons {
    @JvmField val buttonLabel = ActionButtonLambda(0)
}
