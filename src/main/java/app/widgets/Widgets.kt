package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.Composer
import app.data.Load
import app.data.SnackController
import app.data.UiWidgets
import app.data.rememberLoad
import app.dialog.DialogField
import app.json.bool
import app.json.objList
import app.ui.composeWith
import kotlinx.serialization.json.JsonObject

/**
 * Shared screen pieces for decompiled composables, which hand over their composer and the compiled
 * $changed and $default flags (the real functions apply their own defaults).
 */
object Widgets {
    /** The screen's SnackController (UiWidgets.rememberScopeWithTheme). */
    @JvmStatic
    fun rememberScope(composer: Composer): SnackController {
        var scope: SnackController? = null
        composeWith(composer) { scope = UiWidgets.rememberScopeWithTheme() }
        return scope!!
    }

    /** rememberLoad([keys]) of [loader], a suspend lambda: loads again when a key changes or on reload. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberLoader(keys: Array<Any?>, loader: Function1<*, *>, composer: Composer): Load<Any?> {
        var load: Load<Any?>? = null
        composeWith(composer) { load = rememberLoad(*keys, loader = loader as suspend () -> Any?) }
        return load!!
    }

    /**
     * The Cloud Storage files of [load] (an api/videos reply): [header] (a list's items over the
     * list scope and the loaded reply) on top, then one [row] per file keyed by [rowKey], then [row]
     * once with null when the reply has more files; [emptyText] when there are none.
     */
    @JvmStatic
    fun fileGrid(
        load: Load<*>, rowKey: Function1<*, *>, emptyText: String, header: Function2<*, *, *>, row: Function2<*, *, *>,
        composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) { FileGrid(load, rowKey, emptyText, header, row) }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun FileGrid(load: Load<*>, rowKey: Function1<*, *>, emptyText: String, header: Function2<*, *, *>, row: Function2<*, *, *>) {
        val files = (load.data as? JsonObject)?.objList("videos").orEmpty()
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The header (FilesScreen's SectionLoader kind 2) adds its items over the loaded reply, an
            // empty one while a new search loads or after a failure, so its field and filter stay.
            (header as (Any?, Any?) -> Any?).invoke(f0.i_2.wrap(this), load.data as? JsonObject ?: JsonObject(emptyMap()))
            when {
                load.error != null && files.isEmpty() -> item { UiWidgets.HintText(load.error!!) }
                load.isLoading && files.isEmpty() -> item { UiWidgets.loadingIndicator() }
                files.isEmpty() -> item { UiWidgets.emptyState(emptyText) }
                else -> {
                    items(files, key = { (rowKey as (Any?) -> Any?).invoke(it) ?: it }) { file ->
                        (row as (Any?, Composer) -> Unit).invoke(file, Composer.wrap(currentComposer))
                    }
                    if ((load.data as JsonObject).bool("hasMore")) {
                        item { (row as (Any?, Composer) -> Unit).invoke(null, Composer.wrap(currentComposer)) }
                    }
                }
            }
        }
    }

    /**
     * A dialog of text [fields] under [title], with [note] below them; Save hands the values, in
     * the fields' order, to [onSave] and closes it through [onDismiss]. [confirm] names the save
     * button (null: "Save").
     */
    @JvmStatic
    fun fieldsDialog(
        title: String, fields: List<DialogField>, confirm: String?, note: String?, onDismiss: Function0<*>, onSave: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) { FieldsDialog(title, fields, confirm, note, onDismiss, onSave) }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun FieldsDialog(title: String, fields: List<DialogField>, confirm: String?, note: String?, onDismiss: Function0<*>, onSave: Function1<*, *>) {
        val values = remember(fields) { fields.map { mutableStateOf(it.value) } }
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            title = { Text(title) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    fields.forEachIndexed { index, field ->
                        OutlinedTextField(
                            value = values[index].value,
                            onValueChange = { values[index].value = it },
                            label = { Text(field.label) },
                            singleLine = !field.multiline,
                            minLines = if (field.multiline) 3 else 1,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    if (!note.isNullOrBlank()) UiWidgets.HintText(note)
                }
            },
            confirmButton = {
                TextButton({
                    (onSave as (List<String>) -> Any?).invoke(values.map { it.value })
                    onDismiss.invoke()
                }) { Text(confirm ?: "Save") }
            },
            dismissButton = { TextButton({ onDismiss.invoke() }) { Text("Cancel") } },
        )
    }

    /** UiWidgets.ConfirmDialog: [danger] colours the [confirm] button as destructive. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun confirmDialog(
        title: String, body: String, confirm: String, danger: Boolean, onDismiss: Function0<*>, onConfirm: Function0<*>,
        composer: Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        UiWidgets.ConfirmDialog(title, body, confirm, danger, { onDismiss.invoke() }, { onConfirm.invoke() })
    }

    /** A segmented choice of [options] (value to label pairs) with [selected] marked; a tap hands its value to [onSelect]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun seg(options: List<*>, selected: String?, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        composeWith(composer) { Segmented(options as List<Pair<String, String>>, selected, onSelect as (String) -> Unit) }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Segmented(options: List<Pair<String, String>>, selected: String?, onSelect: (String) -> Unit) {
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
            options.forEachIndexed { index, (value, label) ->
                SegmentedButton(
                    selected = value == selected,
                    onClick = { onSelect(value) },
                    shape = SegmentedButtonDefaults.itemShape(index, options.size),
                ) { Text(label) }
            }
        }
    }

    /** A label and its value in a row (UiWidgets.keyValueRow). */
    @JvmStatic
    fun keyValue(label: String, value: String?, composer: Composer, changed: Int) = UiWidgets.keyValueRow(label, value, composer, changed)

    /** A highlighted notice (UiWidgets.infoBanner). */
    @JvmStatic
    fun callout(text: String, composer: Composer, changed: Int) = UiWidgets.infoBanner(text, composer, changed)

    /** A line of body text in [color], 0 for the muted colour (UiWidgets.coloredText). */
    @JvmStatic
    fun line(text: String, color: Long, composer: Composer, changed: Int, default: Int) =
        UiWidgets.coloredText(text, color, composer, changed, default)

    /** A titled section card around [content], a decompiled content lambda (UiWidgets.sectionContainer). */
    @JvmStatic
    fun section(
        title: String?, subtitle: String?, trailing: (@Composable () -> Unit)?, onClick: (() -> Unit)?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = UiWidgets.sectionContainer(title, subtitle, trailing, onClick, content, composer, changed, default)

    /** [section] as ScreenContentLambda calls it, with the composer it is handed. */
    @JvmStatic
    fun section(
        title: String?, subtitle: String?, trailing: (@Composable () -> Unit)?, onClick: (() -> Unit)?,
        content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = section(title, subtitle, trailing, onClick, content, h1.t_2.wrap(composer), changed, default)

    /** A muted line as ScreenContentLambda calls it, [color] 0 for the muted colour ([line]). */
    @JvmStatic
    fun smallText(text: String, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        line(text, color, h1.t_2.wrap(composer), changed, default)

    /** A line of body text. */
    @JvmStatic
    fun textBlock(text: String, composer: androidx.compose.runtime.Composer, changed: Int) = composeWith(composer) { UiWidgets.BodyText(text) }

    /** A list row: title, subtitle, click, then the trailing and leading contents (UiWidgets.ListRow). */
    @JvmStatic
    fun listItem(
        title: String, subtitle: String?, onClick: (() -> Any?)?, trailing: Any?, leading: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = UiWidgets.ListRow(title, subtitle, onClick, leading, trailing, h1.t_2.wrap(composer), changed, default)

    /** A titled switch with its help line; the switch takes taps only while [enabled]. */
    @JvmStatic
    fun switchRow(
        title: String, checked: Boolean, enabled: Boolean, help: String?, onToggle: (Any?) -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = composeWith(composer) {
        androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth(), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title)
                if (help != null) UiWidgets.HintText(help)
            }
            androidx.compose.material3.Switch(checked, onToggle, enabled = enabled)
        }
    }
}
