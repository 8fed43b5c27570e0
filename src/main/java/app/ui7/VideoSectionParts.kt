package app.ui7

import androidx.compose.runtime.MutableState

/** VideoSection's pick action is PickerRequestAction: variant 5 asks the photo picker for a video. */
@Suppress("FunctionName")
internal fun LaunchAction(launcher: e.h_2<*>, variant: Int) = PickerRequestAction(launcher, variant)

/** VideoSection's button label is ChooserLabelContent 1: "Choose video", or "Change video" once [chosen] holds a file. */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun VideoButtonContent(chosen: MutableState<*>, kind: Int) =
    ChooserLabelContent(chosen as? h1.c1_2<Any?> ?: h1.c1_2(chosen as MutableState<Any?>), kind)
