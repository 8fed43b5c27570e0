package app.data

import android.annotation.SuppressLint
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The Material3 DatePicker gives UTC-midnight millis, so formatting and parsing in UTC keeps the
 * same calendar day. Locale.US keeps the digits ASCII on any device.
 */
@SuppressLint("ConstantLocale")
@JvmField internal val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

@Composable
internal fun StartDateField(state: MutableState<String>, modifier: Modifier = Modifier) {
  val showPicker = remember { mutableStateOf(false) } // create picker state
  val startDateValue = state.value // get start date state
  LabeledTextField("Start date", startDateValue, modifier, icon = { Icon(Icons.Default.DateRange, contentDescription = null) }, onClick = { showPicker.value = true }) // show date button
  if (showPicker.value) { // launch date picker when requested
    DatePickerDialog(state.value, onDismiss = { showPicker.value = false }, onPick = { state.value = dateString(it) }) // choose date
  }
}

private fun dateString(millis: Long): String = dateFormat.format(Date(millis))

/**
 * The calendar starts at date only if the trimmed text is exactly yyyy-MM-dd. The regex check
 * keeps the parser from accepting trailing text. Null or any other text starts on today.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(date: String?, onDismiss: () -> Unit, onPick: (Long) -> Unit) {
  // parse a "yyyy-MM-dd" date, falling back to now
  val initialMillis = date?.let { runCatching { if ("^\\d{4}-\\d{2}-\\d{2}$".toRegex().matches(it.trim())) dateFormat.parse(it.trim())?.time else null }.getOrNull() } ?: System.currentTimeMillis()
  val picker = rememberDatePickerState(initialSelectedDateMillis = initialMillis) // remember date picker
  // onDismiss runs before onPick. DateOrCountField relies on this order: its onDismiss sets the
  // mode to 0, then its onPick sets it to 2. Reversed, the time step would never open. Nothing is
  // reported when no day is selected.
  MaterialDatePickerDialog(onDismissRequest = onDismiss, confirmButton = { TextButton({ onDismiss(); picker.selectedDateMillis?.let(onPick) }) { Text("Done") } }, dismissButton = { TextButton(onDismiss) { Text("Cancel") } }) { DatePicker(state = picker) } // show date dialog
}

@Composable
fun DateOrCountField(label: String, state: MutableState<String>, modifier: Modifier = Modifier) {
  // The modes are 0 for closed, 1 for the calendar and 2 for the time picker. pendingDate holds
  // the chosen day until a time is confirmed, so cancelling the time leaves state unchanged.
  val showPicker = remember { mutableStateOf(0) } // create picker mode state
  val pendingDate = remember { mutableStateOf("") } // create pending date state
  val value = state.value // get field value
  LabeledTextField(label, value, modifier, icon = { Icon(Icons.Default.DateRange, contentDescription = null) }, onClick = { showPicker.value = 1 }) // show picker button
  val dateValue = state.value.trim() // get trimmed value
  if (showPicker.value == 1) { // choose calendar picker
    // A stored value looks like yyyy-MM-ddTHH:mm:00. take(10) is its date part and
    // drop(11).take(5) its HH:mm part. Text that is not a date, such as a count, falls back to
    // today and the current hour.
    DatePickerDialog(dateValue.take(10).takeIf { it.isNotBlank() }, onDismiss = { showPicker.value = 0 }, onPick = { pendingDate.value = dateString(it); showPicker.value = 2 }) // choose date
  } // finish calendar picker
  if (showPicker.value == 2) { // show time after date
    TimePickerDialog(initialTime = dateValue.drop(11).take(5).takeIf { it.isNotBlank() }, title = label, onDismiss = { showPicker.value = 0 }, onPick = { state.value = "${pendingDate.value}T%02d:%02d:00".format(it.first, it.second); showPicker.value = 0 }) // choose time
  } // finish time picker
}

@Composable
private fun LabeledTextField(label: String, value: String, modifier: Modifier, icon: @Composable () -> Unit, onClick: () -> Unit) {
  // A read-only OutlinedTextField has no click callback, so taps are seen as press releases on its
  // interaction source. The effect is keyed only on the source, so the first onClick passed stays
  // in use.
  val interactionSource = remember { MutableInteractionSource() }
  // open the picker when the read-only field is tapped
  LaunchedEffect(interactionSource) {
    interactionSource.interactions.collect { if (it is PressInteraction.Release) onClick() }
  }
  OutlinedTextField(
    value = value, // show current value
    onValueChange = {}, // keep value read only
    modifier = modifier.fillMaxWidth(),
    readOnly = true, // disable typing
    label = { Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis) }, // show label
    trailingIcon = { IconButton(onClick = onClick) { icon() } }, // open picker
    singleLine = true, // keep one row
    interactionSource = interactionSource,
  ) // finish text field
}

@Composable
private fun ButtonRow(content: @Composable RowScope.() -> Unit) {
  Row(horizontalArrangement = Arrangement.spacedBy(8.dp), content = content)
}

@Composable
fun TimeField(label: String, state: MutableState<String>, modifier: Modifier) {
  val showPicker = remember { mutableStateOf(false) } // create picker state
  val value = state.value // get field value
  LabeledTextField(label, value, modifier, icon = { Icon(Icons.Default.Edit, contentDescription = null) }, onClick = { showPicker.value = true }) // show picker button
  if (showPicker.value) { // choose time
    // The result is stored zero-padded as HH:mm, which the parser above reads back.
    TimePickerDialog(initialTime = state.value, title = label, onDismiss = { showPicker.value = false }, onPick = { state.value = "%02d:%02d".format(it.first, it.second) })
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialog(initialTime: String?, title: String, onDismiss: () -> Unit, onPick: (Pair<Int, Int>) -> Unit) { // show time picker
  var parsed: Pair<Int, Int>? = null // parse initial time parts
  // The pattern accepts H:mm or HH:mm within 0–23 and 0–59. For example, "7:05" gives (7, 5),
  // while "24:00" or "7:5" fall back to the current hour with minute 0.
  initialTime?.trim()?.let { "^(\\d{1,2}):(\\d{2})$".toRegex().find(it)?.let { match -> val hour = match.groupValues[1].toInt(); val minute = match.groupValues[2].toInt(); if (hour in 0..23 && minute in 0..59) parsed = hour to minute } } // keep valid initial time
  val pair = parsed ?: (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) to 0) // choose current hour fallback
  val (hour, minute) = pair // unpack initial time parts
  val state = rememberTimePickerState(initialHour = hour, initialMinute = minute, is24Hour = true) // create time state
  AlertDialog(onDismissRequest = onDismiss, title = { Text(title) }, confirmButton = { TextButton({ onDismiss(); onPick(state.hour to state.minute) }) { Text("Done") } }, dismissButton = { TextButton(onDismiss) { Text("Cancel") } }, text = { TimePicker(state = state) }) // show time picker
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PostingTimesList(times: SnapshotStateList<String>, maxAdditionalTimesPerDay: Int, title: String = "Daily posting times") { // show posting times section
  val showPicker = remember { mutableStateOf(false) } // create add time picker state
  val selectedTime = remember { mutableStateOf<String?>(null) } // create selected time state
  Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
    SectionTitle("$title (${times.size}/$maxAdditionalTimesPerDay)") // show time count
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
      times.forEach { time -> AssistChip(onClick = { selectedTime.value = time }, label = { Text(time) }) }
    }
    ButtonRow {
      Button(onClick = { showPicker.value = true }, enabled = times.size < maxAdditionalTimesPerDay) { Text("Add time") }
    }
  }
  if (showPicker.value) {
    // The limit is checked again at pick time. A time already in the list is ignored, so the list
    // never holds duplicates.
    TimePickerDialog(initialTime = null, title = "Add a posting time", onDismiss = { showPicker.value = false }, onPick = { (hour, minute) -> val time = "%02d:%02d".format(hour, minute); if (times.size < maxAdditionalTimesPerDay && time !in times) times.add(time) })
  } // add picked time to list
  // "Change" removes the time before opening the picker. This frees a slot when the list is full,
  // but cancelling the picker leaves the time removed.
  selectedTime.value?.let { time ->
    AlertDialog(
      onDismissRequest = { selectedTime.value = null },
      confirmButton = { TextButton({ times.remove(time); selectedTime.value = null; showPicker.value = true }) { Text("Change") } },
      dismissButton = { TextButton({ times.remove(time); selectedTime.value = null }) { Text("Remove") } },
      title = { Text(time) },
      text = { Text("Change or remove this posting time.") },
    )
  } // edit a selected time
}

@Composable
fun AddTimeButton(label: String = "Add time", enabled: Boolean = true, onPick: (Pair<Int, Int>) -> Unit) { // show add time button
  val showPicker = remember { mutableStateOf(false) } // create picker state
  Button(onClick = { showPicker.value = true }, enabled = enabled) { Text(label) } // show add button
  if (showPicker.value) {
    // No limit or duplicate check is made here; onPick receives the raw (hour, minute).
    TimePickerDialog(initialTime = null, title = label, onDismiss = { showPicker.value = false }, onPick = onPick)
  }
} // choose add time

/** [LabeledTextField] as LambdaKindE kind 0 restarts it: its icon a composable lambda class, in the caller's composer. */
fun LabeledTextField(label: String, value: String, modifier: Modifier, icon: p1.d_2, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
  app.ui.composeWith(composer) { LabeledTextField(label, value, modifier, { icon.invoke(androidx.compose.runtime.currentComposer, 0) }, onClick) }
