package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.data.ActionGate
import app.data.SnackController
import app.screen.AppContainer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * The actions and labels PublishScheduleSection (a niche group's card) calls, under these names.
 */

/**
 * Run (kind 0) and Retry failed (kind 1) of the group [id]: the same captures as PostActionSheet's
 * variants 0 and 1 (api/niche/run, api/niche/retry-failed, their counts shown, the gate loaded again).
 */
fun ScheduleRunAction(gate: ActionGate, container: AppContainer, id: String, snack: SnackController, kind: Int): () -> Unit {
    val sheet = PostActionSheet(snack, container, id, gate, kind)
    return { sheet.invoke() }
}

/** The group's auto-upload switch (kind 6): ToggleRequest's niche form, then the gate loads again. */
fun ScheduleToggleAction(gate: ActionGate, container: AppContainer, id: String, snack: SnackController, @Suppress("UNUSED_PARAMETER") kind: Int): (Boolean) -> Unit = { on ->
    val group = JsonObject(mapOf("id" to JsonPrimitive(id)))
    snack.sendOnce(if (on) "Auto-upload on" else "Auto-upload off", ToggleRequest(container, group, on, 1)) { gate.reload(false) }
}

/** A click that raises [state] (kinds 18 and 19: the card's schedule editor and delete confirmation). */
class StateAction(private val state: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}

/**
 * PublishScheduleSection's button labels: Run, Retry, Run history and Remove are
 * ActionButtonContent4's labels; Edit (the schedule) is plain text here.
 */
object PublishScheduleLabels {
    private val editContent: @Composable RowScope.() -> Unit = { Text("Edit") }
    @JvmField val editLabel = p1.d_2(-1052497406, editContent, false)
    @JvmField val runLabel = p1.d_2(1463227251, ActionButtonContent4.runNowButton, false)
    @JvmField val retryLabel = p1.d_2(-1917712170, ActionButtonContent4.retryButton, false)
    @JvmField val pauseLabel = p1.d_2(-592305436, ActionButtonContent4.runHistoryButton, false)
    @JvmField val adjustLabel = p1.d_2(1219416125, ActionButtonContent4.removeGroupButton, false)
}
