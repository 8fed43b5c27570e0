package handlers

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/* The Page picker's field handlers (app/ui7/PageDropdownContent.kt). */

/** Kind 29: the read-only field's onValueChange; typing is not possible, so it does nothing. */
class ValueChangeHandler(@Suppress("UNUSED_PARAMETER") kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {}
}

/** Kind 12: the field's trailing arrow, turned while the menu in [expanded] is open. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun ExpandedIcon(expanded: MutableState<Boolean>, kind: Int): @Composable () -> Unit = {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded.value)
}
