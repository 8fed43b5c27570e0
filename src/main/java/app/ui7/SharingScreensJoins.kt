package app.ui7

import app.data.ActionGate

/* The app.ui7 names app/ui7/SharingScreens.kt calls that no file holds under them. */

/** A card's switch saved through AccountActionCallback (the push card builds kind 2: api/me/push-prefs {key: on}). */
typealias ToggleSettingAction = AccountActionCallback

/**
 * Built-in titles of the push card's switches, looked up before the titles that the server sends
 * with the settings; no file holds any for the push categories.
 */
object SettingLabels {
    val known: List<Pair<String, String>> = emptyList()
}

/** The push card's button labels. */
object NotificationCardContent {
    val openSettingsButton = ComposableButtonLambdas.PhoneSettingsButton
}

/** The privacy card's button labels. */
object PrivacyCardContent {
    val linkButton = ScreenContents.privacyPolicyButton
}

/** The Cloud library file row's button labels: Play (the preview), Caption and Schedule. */
internal object FileRowContent {
    val videoActionButton = ActionButtonLambda.playButton
    val storedFileButton = ActionButtonLambda.captionButton
    val fileActionButton = ActionButtonLambda.scheduleButton
}

/** The confirm row's button labels. */
internal object ConfirmRowContent {
    val submitButton = ActionButtonLambda.saveTextButton
    val dismissButton = ActionButtonLambda.cancelTextButton
}

/** The form of StateSetAction that sets [state] to [value] (the file row's Caption opens the file in its dialog). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StateSetAction(value: Any?, state: h1.c1_2<*>, kind: Int): () -> Unit = { (state as h1.c1_2<Any?>).value = value }

/** The gate's loaded data under the name the privacy card reads it. */
val ActionGate.status get() = pendingResult
