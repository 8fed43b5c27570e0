package app.compose

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.data.UiWidgets
import androidx.navigation.NavHostController
import app.json.JsonObject
import app.json.string
import app.platform.Spacer
import app.data.UiActionTask
import app.nav.ScreenOpener
import app.nav.ToolbarContent
import app.nav.closeDrawerAndNavigate
import app.nav.mainNavItems
import app.screen.AppContainer
import app.ui.composeWith
import app.ui7.ComposableButtonLambdas

/**
 * The kinds of app/compose/ScreenContentLambda.kt (left out; this file goes when it joins) that
 * built files build, written from their callers:
 * - 1 (app/nav/CardContent.java's top bar actions: scope, drawer, navigator, unread count): the
 *   notifications button (ScreenOpener 1) showing the badged icon (ToolbarContent 1).
 * - 2 (SocialLambda kind 5's bottom bar row: route, scope, drawer, navigator): an item per main
 *   destination, selected on its route; a tap closes the drawer and opens it.
 * - 3 (TokenPurchaseLambda's Buy button of one package): its click is the left-out
 *   the first commit's app/data/UiActionTask.kt kind 6: it marks the pending state and opens the
 *   server's buy page for the package outside the app, where paying happens.
 * - 7 (PostItemFactory kind 2's card: post, container, map, context): a queued post's Page, video
 *   and time, its error, and its link opened.
 * - 9 (LazyColumnContent's failed website page): the error, then a text button whose TaskLambda
 *   kind 21 (context, container, path) opens the page on the website.
 * The labels of 7 and 9 are shown in no file; they are worded as what they do.
 */
class ScreenContentLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /** The form PostItemFactory kind 2 builds (kind 7). */
    constructor(item: JsonObject, state: AppContainer, selected: LinkedHashMap<*, *>, deleteAt: Context, kind: Int) :
        this(item as Any?, state, selected, deleteAt, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val scope = firstArg as cg.b0_2
                val drawerState = secondArg as DrawerState
                val navigator = thirdArg as NavHostController
                composeWith(p2) {
                    IconButton({ ScreenOpener(scope, navigator, drawerState, 1).invoke() }) {
                        ToolbarContent(fourthArg as h1.i1_2, 1).invoke(h1.t_2.wrap(currentComposer), 0)
                    }
                }
            }
            2 -> {
                val scope = secondArg as cg.b0_2
                val drawerState = thirdArg as DrawerState
                val navigator = fourthArg as NavHostController
                composeWith(p2) {
                    for (item in mainNavItems) with(p1 as RowScope) {
                        NavigationBarItem(
                            firstArg == item.route,
                            { closeDrawerAndNavigate(scope, navigator, drawerState, item.route) },
                            { Icon(item.icon, contentDescription = item.label) },
                            label = { Text(item.label) },
                        )
                    }
                }
            }
            3 -> {
                val context = firstArg as Context
                val product = thirdArg as JsonObject
                val opened = fourthArg as MutableState<Any?>
                composeWith(p2) {
                    TextButton(UiActionTask(context, secondArg, product, h1.c1_2(opened), 6)) { ComposableButtonLambdas.BuyButton(null, currentComposer, 0) }
                }
            }
            7 -> {
                val post = firstArg as JsonObject
                val link = post.string("link")
                composeWith(p2) {
                    Text(post.string("page") ?: "")
                    UiWidgets.coloredText((post.string("video") ?: "") + " \u00b7 " + (post.string("scheduledLocal") ?: ""))
                    post.string("error")?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    if (link != null) TextButton({ Spacer.openUrl(fourthArg as Context, link) }) { Text("Open link") }
                }
            }
            9 -> {
                val context = firstArg as Context
                val container = secondArg as AppContainer
                val path = thirdArg as String?
                composeWith(p2) {
                    UiWidgets.warningBanner((fourthArg as MutableState<*>).value as String)
                    TextButton({ Spacer.openUrl(context, container.apiCaller.baseUrl + (path ?: "")) }) { Text("Open in browser") }
                }
            }
            else -> error("ScreenContentLambda kind $caseIndex is not built")
        }
        return Unit
    }
}
