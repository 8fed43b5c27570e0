package app.widgets

/** The name DraftActionsItem gives ToggleAction: its kinds 8 and 9 load the gate again once a Page card saved a change. */
@Suppress("UNCHECKED_CAST")
fun SnackAction(gate: app.data.ActionGate, kind: Int): () -> Unit = app.data.ToggleAction(gate, kind) as () -> Unit
