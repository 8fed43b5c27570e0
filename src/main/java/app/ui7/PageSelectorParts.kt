package app.ui7

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.data.HintText
import app.data.UiWidgets
import app.screen.AppContainer
import app.state.StateHolder

/**
 * The "All Facebook posts" screen's (PageSelector's) selection bar: the ticked posts of the Page
 * [ref], whose Delete asks for DELETE; the dialog's button is PageActions kind 3
 * (SubmitActions kind 4: BulkDeleteAction, 10 per call, then ComposeLambda 7 clears the selection
 * and steps [deletes], which loads the posts again). The progress shows under the bar. It is the
 * screen's LoadStateView header, so it and its states stay while the posts load again.
 */
@Composable
fun FacebookPostsSelectionBar(container: AppContainer, ref: String, selected: SnapshotStateList<String>, deletes: StateHolder) {
    val snack = UiWidgets.rememberSnack()
    val open = remember { mutableStateOf(false) }
    val progress = remember { mutableStateOf<String?>(null) }
    // The typed confirmation; the finished delete clears it (null) once the dialog is closed.
    val typed = remember { mutableStateOf<String?>("") }
    progress.value?.let { HintText(it) }
    if (selected.isEmpty()) return
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("${selected.size} selected", Modifier.weight(1f))
        TextButton({ typed.value = ""; open.value = true }) { Text("Delete") }
    }
    if (!open.value) return
    AlertDialog(
        onDismissRequest = { open.value = false },
        confirmButton = {
            PageActions(h1.c1_2(typed), snack, container, ref, r1.q_2(selected), h1.c1_2(open), h1.c1_2(progress), h1.c1_2(typed), deletes)
                .invoke(h1.t_2.wrap(currentComposer), 0)
        },
        dismissButton = { TextButton({ open.value = false }) { Text("Cancel") } },
        title = { Text("Delete ${selected.size} post(s) from Facebook?") },
        text = {
            OutlinedTextField(typed.value ?: "", { typed.value = it }, label = { Text("Type DELETE to confirm") }, singleLine = true)
        },
    )
}
