/*
 * Draws one of four views of the content data, chosen by kind. Kinds 0 and 2 list rows for the
 * pages array and the videos array, and each ends with one button. Kind 1 and every other kind
 * wrap a nested ContentSection of kind 0 or 2 in a SectionCard whose title gives the item count.
 * Every nested instance reuses this instance's data, repository, navigator, title, actions and
 * itemState. The only state that crosses kinds is itemState, which the closing button of each list
 * receives.
 */
package app.ui7

import app.data.ActionGate
import app.data.SnackController
import app.data.UiWidgets
import app.json.array
import app.json.number
import app.json.string
import app.screen.AppContainer
import h1.c1_2
import h1.t_2
import rf.f_2
import rg.w_2

class ContentSection : f_2 {
    /**
     * Chooses the branch in b: 0 draws the page rows, 1 draws the pages card, 2 draws the video
     * rows, and any other value draws the videos card.
     */
    private val kind: Int
    private val data: w_2
    private val repository: AppContainer
    private val navigator: SnackController
    private val title: String
    private val actions: ActionGate
    private val itemState: c1_2<w_2?>

    constructor(
        data: w_2,
        repository: AppContainer,
        navigator: SnackController,
        title: String,
        actions: ActionGate,
        itemState: c1_2<w_2?>,
        kind: Int,
    ) {
        this.kind = kind
        this.data = data
        this.repository = repository
        this.navigator = navigator
        this.title = title
        this.actions = actions
        this.itemState = itemState
    }

    /**
     * Takes the same values as the first constructor, with navigator and repository swapped in the
     * parameter list; the videos card branch calls this overload.
     */
    constructor(
        data: w_2,
        navigator: SnackController,
        repository: AppContainer,
        title: String,
        actions: ActionGate,
        itemState: c1_2<w_2?>,
        kind: Int,
    ) {
        this.kind = kind
        this.data = data
        this.navigator = navigator
        this.repository = repository
        this.title = title
        this.actions = actions
        this.itemState = itemState
    }

    override fun b(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (this.kind) {
            0 -> kotlin.run {
                val c = composer as t_2
                var index = 0
                // Each element is cast to w_2, so an element of another type throws
                // ClassCastException before its row is drawn.
                val pages = data.array("pages")
                val count = pages.size
                while (index < count) {
                    val page = pages[index] as w_2
                    val current = index
                    val name = page.string("name").orEmpty()
                    // When "issue" is absent, let yields null and orEmpty drops the " · " part, so
                    // the body is only the formatted pending count and " pending".
                    val body = UiWidgets.formatCount(page.number("pending")) + " pending" + page.string(
                        "issue"
                    )?.let { " · $it" }.orEmpty()
                    UiWidgets.itemRow(
                        name,
                        body,
                        null,
                        ItemSlotContent(8, repository, page),
                        StatusSection(navigator, repository, title, page, actions, 0),
                        c,
                        27648,
                        4
                    )
                    index = current.inc()
                }
                // The button comes after every row. It receives itemState with 20, while the video
                // list passes 21.
                val onClick = StateResetAction(itemState, 20)
                d1.g8_2.i(onClick, null, false, null, null, null, ContentButtonLabels.pagesButtonLabel, c, 805306374, 510)
            }

            1 -> kotlin.run {
                val c = composer as t_2
                // The count comes from the whole pages array, so five pages give the title "Pages
                // (5)".
                UiWidgets.SectionCard(
                    "Pages (" + data.array("pages").size + ")",
                    null,
                    null,
                    null,
                    ContentSection(data, repository, navigator, title, actions, itemState, 0),
                    c,
                    24576,
                    14
                )
            }

            2 -> kotlin.run {
                val c = composer as t_2
                var index = 0
                // Only the first 100 videos get rows. The videos card title counts the full array,
                // so 250 videos show "Videos (250)" above 100 rows.
                val videos = data.array("videos").take(100)
                val count = videos.size
                while (index < count) {
                    val video = videos[index] as w_2
                    val current = index
                    val name = video.string("name").orEmpty()
                    // A missing "state" becomes an empty string, so the detail then starts with "
                    // · published".
                    val detail = video.string("state").orEmpty() + " · published " + UiWidgets.formatCount(
                        video.number("published")
                    ) + " · pending " + UiWidgets.formatCount(video.number("pending"))
                    UiWidgets.itemRow(
                        name,
                        detail,
                        null,
                        null,
                        StatusSection(navigator, repository, title, video, actions, 1),
                        c,
                        24576,
                        12
                    )
                    index = current.inc()
                }
                val onClick = StateResetAction(itemState, 21)
                d1.g8_2.i(onClick, null, false, null, null, null, ContentButtonLabels.videosButtonLabel, c, 805306374, 510)
            }

            else -> kotlin.run {
                // Covers kind 3 and any value other than 0, 1 and 2.
                val c = composer as t_2
                UiWidgets.SectionCard(
                    "Videos (" + data.array("videos").size + ")",
                    null,
                    null,
                    null,
                    ContentSection(data, navigator, repository, title, actions, itemState, 2),
                    c,
                    24576,
                    14
                )
            }
        }
        return Unit
    }
}
