/*
 * Fills a lazy list with one item, chosen by which state holds a value. A set title wins over
 * everything else and shows the screen body for pageName. When there is no title, a null pages
 * state shows a placeholder, and any pages value shows the calendar list built from the loaded and
 * total counts.
 */
package app.ui7

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.ScreenContentLambda
import app.screen.AppContainer

class LazyColumnContent(
    private val titleState: MutableState<String?>,
    private val context: Context,
    private val repository: AppContainer,
    private val pageName: String,
    private val pagesState: MutableState<String?>,
    private val loadedCount: Int,
    private val totalCount: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // This is checked first, so a title hides the calendar even after pages have loaded.
        if (titleState.value != null) {
            scope.item(
                content = composableLambdaInstance(
                    1511030357,
                    true,
                    ScreenContentLambda(context, repository, pageName, h1.c1_2(titleState), 9),
                ),
            )
        } else if (pagesState.value == null) {
            // A static placeholder stands in while the pages state is still null.
            scope.item(content = ListComposables.placeholderItem)
        } else {
            scope.item(
                content = composableLambdaInstance(
                    1577346028,
                    true,
                    CalendarListLambda(loadedCount, totalCount, pagesState, repository),
                ),
            )
        }
    }
}
