package app.ui7

import androidx.compose.runtime.MutableState
import app.state.StateHolder

/**
 * A list filter's choice: [kind] 0 filters the token history, 1 the posts list. Choosing a
 * filter keeps its key in [filter] and starts the list again at [offset] 0.
 */
internal class FilterSelection(
    private val kind: Int,
    private val filter: MutableState<String?>,
    private val offset: StateHolder,
) : (String) -> Unit {
    override fun invoke(key: String) {
        filter.value = key
        offset.intValue = 0
    }
}

/** UiWidgets.dropdownSelector, called by the app.ui7 lambda groups under its own name. */
@androidx.compose.runtime.Composable
internal fun dropdownSelector(options: List<*>, selected: String?, onSelect: (String) -> Unit) =
    app.data.UiWidgets.dropdownSelector(options, selected, onSelect)
