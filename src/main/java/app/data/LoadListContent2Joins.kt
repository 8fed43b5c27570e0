package app.data

import app.screen.AppContainer

/** The Page screen's actions row as app/ui7/LoadListContent2.kt builds it: [ScreenSectionContent] 11, as an item. */
fun ActionsSection(container: AppContainer, pageId: String, onResult: Function1<*, *>, kind: Int) =
    p1.d_2(-1, ScreenSectionContent(container, pageId, onResult, kind), true)
