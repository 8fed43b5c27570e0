package app.common

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.screen.AppContainer
import app.ui.composeWith
import app.ui7.ExportCsvSection

/**
 * Items of app/ui7/PageListScreen.kt (receiver, composer, changed):
 * - 7 (container, range state): the analytics export of the range, ScreensKt's ExportCsvSection.
 * - 8 (the next page's cursor, the cursor state): Load more, which sets the cursor.
 */
class SharedListContent(private val kind: Int, private val value: Any?, private val state: MutableState<*>) :
    (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer) {
            if (kind == 7) ExportCsvSection(value as AppContainer, state.value as String)
            else TextButton({ (state as MutableState<Any?>).value = value }) { Text("Load more") }
        }
        return Unit
    }
}
