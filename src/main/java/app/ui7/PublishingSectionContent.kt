/*
 * Renders the publishing controls for one page from a JSON status object and an optional schedule
 * object. With index 0 it draws, in order, one pause or resume button chosen by the status flags,
 * an optional posting-times summary with its own button, and a final outlined button. Any other
 * index draws the same content inside a titled section card by building a fresh index-0 instance.
 * Each click handler is created through remember, so it survives recomposition and is rebuilt only
 * when the values listed as its keys change.
 */
package app.ui7

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import app.gardevel.ui.ScheduleScreens
import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.json.getArray
import app.json.getBoolean
import app.json.getLong
import app.json.getStringList
import app.json.getStringOrNull
import app.nav.ActionLauncher
import app.saveable.ActionLambda
import app.screen.AppContainer
import kotlinx.serialization.json.JsonPrimitive

/** Index 0 renders the body of the publishing section; any other index wraps that body in a section card. */
class PublishingSectionContent(
    val publishingStatus: kotlinx.serialization.json.JsonObject,
    val publishState: SnackController,
    val postScheduler: AppContainer,
    val pageName: String,
    val eventSink: kotlinx.coroutines.CoroutineScope,
    val publishAction: ActionGate,
    val scheduleData: kotlinx.serialization.json.JsonObject?,
    val stateHolder: androidx.compose.runtime.MutableState<kotlinx.serialization.json.JsonObject?>,
    val attemptState: androidx.compose.runtime.MutableState<Boolean>,
    val index: Int
) {
    @Composable
    operator fun invoke() {
        // Only 0 is matched; any other value, negatives included, takes the wrapping branch, which
        // renders index 0, so nesting never goes deeper than one level.
        when (index) {
            0 -> {
                // auto_paused is tested before paused, so when both flags are true only the
                // auto-paused button shows; the running-state button appears only when neither
                // flag is true.
                if (publishingStatus.getBoolean("auto_paused")) {
                    // Recomputed on every recomposition, so the button is disabled while
                    // isSending() returns true and re-enables once it returns false.
                    val nextIsEnabled = !publishState.isSending()
                    val autoPausedKey = arrayOf(publishState, postScheduler, pageName, eventSink, publishAction)
                    // Spreading the array makes remember compare each of the five values; a change
                    // to any of them builds a new handler, otherwise the same instance is reused.
                    val onResume = remember(*autoPausedKey) {
                        ActionLambda(
                            publishState,
                            postScheduler,
                            pageName,
                            eventSink,
                            publishAction,
                            stateHolder,
                            5
                        )
                    }
                    Button(onClick = onResume, enabled = nextIsEnabled, content = PublishingButtonLabels.autoPausedLabel)

                } else if (publishingStatus.getBoolean("paused")) {
                    val nextIsEnabled = !publishState.isSending()
                    // Keyed on the four values this branch's handler receives; publishAction is
                    // not passed to it and so is left out.
                    val pausedKey = arrayOf(eventSink, postScheduler, pageName, publishState)
                    val onResume = remember(*pausedKey) {
                        ActionLauncher(
                            eventSink,
                            postScheduler,
                            pageName,
                            publishState,
                            stateHolder
                        )
                    }
                    Button(onClick = onResume, enabled = nextIsEnabled, content = PublishingButtonLabels.pausedLabel)
                } else {
                    val nextIsEnabled = !publishState.isSending()
                    // This handler takes publishAction but not eventSink or stateHolder, which
                    // matches its key list.
                    val pauseKey = arrayOf(publishState, postScheduler, pageName, publishAction)
                    val onClick = remember(*pauseKey) {
                        PostActionSheet(
                            publishState,
                            postScheduler,
                            pageName,
                            publishAction,
                            2
                        )
                    }
                    OutlinedButton(onClick = onClick, enabled = nextIsEnabled, content = PublishingButtonLabels.runningLabel)
                }
                val latestModifiedTime: kotlinx.serialization.json.JsonObject? = scheduleData
                // With no schedule object the whole posting-times block, including its button, is
                // skipped; the final outlined button below is drawn either way.
                if (latestModifiedTime != null) {
                    Text("Posting times", fontWeight = FontWeight.SemiBold)
                    // For example, times ["09:00", "18:00"] becomes "09:00 · 18:00"; an empty list
                    // gives an empty string.
                    val times = latestModifiedTime.getStringList("times").joinToString(" · ")
                    val perDay = latestModifiedTime.getLong("perDay")
                    // Keeps only primitive entries whose content parses as an Int: [1, "3", "x",
                    // {}] gives [1, 3], because a JSON string's content is its text without
                    // quotes.
                    val daysArray = latestModifiedTime.getArray("days").mapNotNull { (it as? JsonPrimitive)?.content?.toIntOrNull() }
                    val daysText = ScheduleScreens.describeDays(daysArray)
                    // A missing timezone becomes empty, so the summary then ends in a bare
                    // separator.
                    val timezone = latestModifiedTime.getStringOrNull("timezone") ?: ""
                    // With the values above, perDay 2 and timezone UTC, this shows "09:00 · 18:00
                    // · 2/day · <days text> · UTC", where the days text comes from describeDays.
                    UiWidgets.coloredText("$times · $perDay/day · $daysText · $timezone")
                    // remember has no keys here, so this handler is built once and kept for as
                    // long as this call stays in the composition.
                    val changeScheduleKey = remember { StateSetAction(h1.c1_2(attemptState), 1) }
                    // Unlike the other buttons this one gets no enabled flag, so it stays
                    // clickable while a send is in progress.
                    TextButton(onClick = changeScheduleKey, content = PublishingButtonLabels.scheduleLabel)
                }

                val nextIsEnabled = !publishState.isSending()
                // Keyed on exactly the three values the handler receives.
                val onDeleteGroup = remember(publishState, postScheduler, pageName) {
                    DeleteGroupAction(
                        publishState,
                        postScheduler,
                        pageName,
                        1
                    )
                }
                OutlinedButton(onClick = onDeleteGroup, enabled = nextIsEnabled, content = PublishingButtonLabels.footerLabel)
            }
            else -> {
                UiWidgets.SectionCard("Publishing"
                ) {
                    // Passes every field through unchanged with index 0 and invokes the new
                    // instance inside the card, so both paths render identical controls.
                    PublishingSectionContent(publishingStatus, publishState, postScheduler, pageName, eventSink, publishAction, scheduleData, stateHolder, attemptState, 0)()
                }
            }
        }
    }

}
