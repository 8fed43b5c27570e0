package app.ui7

import androidx.compose.runtime.Composer
import app.gardevel.ui.BulkScheduleScreens
import app.screen.AppContainer

/** PageSelectionList in the compiled form PagesSection3 calls (composer and changed flags), through SheetContent. */
fun BulkScheduleScreens.PageSelectionList(container: AppContainer, list: List<*>, sel: List<*>, enabled: Boolean, composer: Composer, changed: Int) {
    SheetContent(container, list, sel, enabled, 0).invoke(composer, changed)
}
