/*
 * Defines the app's route names, its bottom-bar and drawer menus and a title lookup, then builds
 * the signed-in shell around a navigation host. AppContent holds the shell's shared state: the nav
 * controller, drawer, snackbar, unread count and dialog flags. It starts one-shot effects for
 * alerts, update and onboarding checks, deep links and the notification permission, and wraps
 * AppNavHost in a drawer and a Scaffold. AppNavHost maps each route pattern to a screen.
 * Bottom-bar, alert and deep-link jumps go through navigateTo, which keeps the dashboard and each
 * tab single on the back stack.
 */
package app.nav

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Campaign
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material.icons.outlined.CloudUpload
import androidx.compose.material.icons.outlined.Dashboard
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Insights
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.Layers
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.PostAdd
import androidx.compose.material.icons.outlined.Publish
import androidx.compose.material.icons.outlined.ReportProblem
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material.icons.outlined.SmartToy
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.screen.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.data.LocalSnackbarHostState
import app.auth3.OnboardingScreen
import app.gardevel.ui.BulkScheduleScreens
import app.gardevel.ui.PagesList
import app.meta.connect.ConnectCredentialsForm
import app.screens.ScreenComponents
import app.ui7.ActivitySection
import app.ui7.AllClearMessage
import app.ui7.BatchesList
import app.ui7.ImportPanel
import app.ui7.NicheGroupsSection
import app.ui7.PageSelector
import app.ui7.PostDetailsSheet
import app.ui7.RunsListView
import app.ui7.StatsSection
import app.ui7.VideoPlayer
import app.ui7.drawSettings

/**
 * These strings are route patterns for AppNavHost and also keys in mainNavItems, navGroups,
 * routeTitles and selectedTab, so they must match exactly in every place. Routes such as
 * "dashboard" and "more" are written as literals instead, and each copy has to be kept in step by
 * hand.
 */
const val PAGES = "pages"
const val PUBLISH = "publish"
const val LIBRARY = "library"
const val AUTOMATION = "automation"
const val ANALYTICS = "analytics"
const val ACCOUNT = "account"   // "Account & Security" screen
const val NOTIFICATIONS = "notifications"
const val SETTINGS = "settings"
const val GUIDE = "guide"

/** All top-level destinations that live in the bottom bar. */
val mainNavItems = listOf(
    NavItem(Icons.Outlined.Dashboard, "dashboard", "Dashboard"),
    NavItem(Icons.Outlined.Flag, PAGES, "Pages"),
    NavItem(Icons.Outlined.Publish, PUBLISH, "Publishing"),
    NavItem(Icons.Outlined.CloudUpload, LIBRARY, "Cloud"),
    NavItem(Icons.Outlined.MoreHoriz, "more", "More"),
)

/** Grouped drawer entries shown in the side menu (group label -> items). */
val navGroups: List<Pair<String, List<NavItem>>> = listOf(
    "Publish" to listOf(
        NavItem(Icons.Outlined.Dashboard, "dashboard", "Dashboard"),
        NavItem(Icons.Outlined.CloudUpload, LIBRARY, "Cloud Schedule"),
        NavItem(Icons.Outlined.Category, "niche", "Niche Uploading"),
        NavItem(Icons.Outlined.Flag, PAGES, "Pages"),
        NavItem(Icons.Outlined.Publish, PUBLISH, "Publishing"),
        NavItem(Icons.Outlined.CalendarMonth, "calendar", "Calendar"),
        NavItem(Icons.Outlined.DateRange, "bulk", "Bulk Schedule"),
        NavItem(Icons.Outlined.Bolt, "now", "Publish Now (Reel)"),
        NavItem(Icons.Outlined.PostAdd, "feed", "Text / Photo / Link post"),
        NavItem(Icons.Outlined.Description, "csv", "CSV import"),
        NavItem(Icons.Outlined.Layers, "batches", "Batches"),
    ),
    "Grow" to listOf(
        NavItem(Icons.Outlined.Insights, ANALYTICS, "Analytics"),
        NavItem(Icons.Outlined.SmartToy, AUTOMATION, "Comment Automation"),
        NavItem(Icons.Outlined.History, "autologs", "Automation Logs"),
        NavItem(Icons.Outlined.ReportProblem, "attention", "Needs Attention"),
        NavItem(Icons.Outlined.EmojiEvents, "ranking", "Ranking"),
    ),
    "Account" to listOf(
        NavItem(Icons.Outlined.Link, "connections", "Connections"),
        NavItem(Icons.Outlined.Notifications, NOTIFICATIONS, "Notifications"),
        NavItem(Icons.Outlined.Campaign, "announcements", "Announcements"),
        NavItem(Icons.Outlined.Key, "tokens", "Tokens"),
        NavItem(Icons.Outlined.Shield, ACCOUNT, "Account & Security"),
        NavItem(Icons.Outlined.Settings, SETTINGS, "Settings"),
        NavItem(Icons.Outlined.SupportAgent, "support", "Support"),
        NavItem(Icons.Outlined.HelpOutline, "help", "Help"),
        NavItem(Icons.Outlined.Info, "about", "About & updates"),
    ),
)

/** Label lookup for the TopBar title (built from the grouped drawer items + pushed screens). */
val routeTitles: Map<String, String> =
    navGroups.flatMap { it.second }.associate { it.route to it.label } + mapOf(
        "more" to "More",
        "page/{id}" to "Page",
        "niche/{id}" to "Niche group",
        "upload" to "Upload to Cloud Storage",
        "post/{id}" to "Post",
        "batch/{id}" to "Batch",
        "nichehistory/{id}" to "Run history",
        "preview/{id}?name={name}" to "Video preview",
        "fbposts/{ref}" to "Facebook posts",
        "legal?path={path}" to "Help",
        GUIDE to "User Guide",
        "deleteaccount" to "Delete account",
        "queue/{status}" to "Publishing",
    )

/**
 * Renders the whole signed-in UI. State remembered here outlives navigation, because the NavHost
 * swaps only the content inside the Scaffold. Most effects are keyed on Unit, so they run once
 * when AppContent enters composition and run again only if it leaves and returns.
 */
@Composable
fun AppContent(
    container: AppContainer,
    onSignedOut: () -> Unit,
) {
    // This one controller goes to AppNavHost, the drawer and the top bar, so they all read and
    // change the same back stack.
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    // Provided below through LocalSnackbarHostState to the onboarding screen and the drawer tree,
    // and used by onMessage, so every screen shows messages in this one host.
    val snackbar = remember { SnackbarHostState() }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Set to true by onSignOut, which the "more" and account screens call; the dialog further down
    // handles the actual sign-out.
    var showSignOut by remember { mutableStateOf(false) }

    // Unread-badge count, refreshed whenever the route changes
    val unread = remember { h1.i1_2(mutableLongStateOf(0L)) }
    var accountName by remember { mutableStateOf<String?>(null) }
    var alerts by remember { mutableStateOf(emptyList<String>()) }
    // Any exception leaves the list empty, so a failed fetch shows no "Needs attention" dialog.
    LaunchedEffect(Unit) {
        alerts = runCatching { container.pendingAlerts(ctx) }.getOrDefault(emptyList())
    }
    LaunchedEffect(Unit) {
        accountName = runCatching { container.accountName() }.getOrNull()
    }

    // This is the destination's route pattern, e.g. "page/{id}" and not "page/42", which is why
    // routeTitles and selectedTab key on patterns. Before the back stack has an entry it falls
    // back to "dashboard". Reading it as state recomposes the shell on each navigation.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route ?: "dashboard"
    // True only for the five bottom-bar routes, so the bottom bar hides on pushed screens like
    // "page/{id}" and on drawer-only routes like "calendar".
    val topLevel = mainNavItems.any { it.route == currentRoute }
    // Which bottom-bar tab should appear selected (pushed screens map to their tab)
    val selectedTab = when (currentRoute) {
        "dashboard", PUBLISH, "more", PAGES, LIBRARY -> currentRoute
        "upload" -> LIBRARY
        "queue/{status}", "post/{id}" -> PUBLISH
        "page/{id}" -> PAGES
        else -> null
    }

    // Collects for the lifetime of the composition; each emission calls onSignedOut.
    LaunchedEffect(Unit) {
        container.signedOut.collect { onSignedOut() }
    }
    // The signed-in start, androidx/lifecycle/n0_2.kt kind 10: it sets
    // was_signed_in and session_seen, uploads the location, and raises What's new (once) and the
    // location prompt's flags (the prompt is LocationPromptDialog).
    val whatsNew = remember { h1.c1_2(mutableStateOf<Any?>(false)) }
    val locationPrompt = remember { h1.c1_2(mutableStateOf<Any?>(false)) }
    LaunchedEffect(Unit) {
        val start = androidx.lifecycle.n0_2(container, ctx, whatsNew, locationPrompt, null, 10)
        suspendCoroutineUninterceptedOrReturn<Any?> { start.invoke(null, gf.c_2.wrap(it)) }
    }
    // What's new: ComposableSingletons' lambdas 4 (Got it), 5 (the title), 6 (the list).
    if (whatsNew.value == true) {
        // The check is `== true`, so false, null or any other value hides the dialog. Both
        // dismissing and the confirm button reset the flag.
        AlertDialog(
            onDismissRequest = { whatsNew.value = false },
            confirmButton = { TextButton({ whatsNew.value = false }) { ComposableSingletons.lambda4.invoke(this, currentComposer, 0) } },
            title = { ComposableSingletons.lambda5.invoke(currentComposer, 0) },
            text = { ComposableSingletons.lambda6.invoke(currentComposer, 0) },
        )
    }

    // The trailing lambda clears the flag, which removes the dialog from composition.
    if (locationPrompt.value == true) LocationPromptDialog(container, scope, snackbar) { locationPrompt.value = false }

    // The result callback is empty, so a grant or a denial is not acted on here.
    val notificationPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    LaunchedEffect(Unit) {
        // POST_NOTIFICATIONS is a runtime permission only on Android 13 (TIRAMISU, API 33) and
        // later. Older versions skip the request, as does any device where the permission is
        // already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // Keyed on currentRoute, so each navigation cancels and restarts it, e.g. going from
    // "dashboard" to "pages" fetches the count again. A failing call leaves the previous count in
    // place.
    LaunchedEffect(currentRoute) {
        runCatching { unread.longValue = container.unreadCount() }
    }

    // Reads the "route" extra of the launching intent once. A context that is not an Activity, or
    // a missing extra, does nothing. A recreated composition reads the same intent again.
    LaunchedEffect(Unit) {
        (ctx as? Activity)?.intent?.getStringExtra("route")?.let { navigateTo(navController, it) }
    }
    // The routes that MainActivity.routeIntent leaves in DeepLinks.routeFlow (a share opens
    // "upload", a notification link its route) open here, each once.
    LaunchedEffect(Unit) {
        DeepLinks.routeFlow.collect { link ->
            if (link !is RouteDestination) return@collect
            // The value is cleared before navigating, so the same link does not reopen when the
            // flow is collected again. Values that are not a RouteDestination are skipped and left
            // in the flow.
            DeepLinks.routeFlow.value = null
            navigateTo(navController, link.route)
        }
    }

    var showOnboarding by remember { mutableStateOf(false) }
    var updateRequired by remember { mutableStateOf(false) }
    // Both checks run in sequence in one coroutine, update first. Either one failing counts as
    // false.
    LaunchedEffect(Unit) {
        updateRequired = runCatching { container.updateRequired(ctx) }.getOrDefault(false)
        showOnboarding = runCatching { container.needsOnboarding() }.getOrDefault(false)
    }

    // Uses the same snackbar local as the main tree, and onDone hides it. It is composed alongside
    // the shell rather than instead of it.
    if (showOnboarding) {
        CompositionLocalProvider(LocalSnackbarHostState provides snackbar) {
            OnboardingScreen(container, onDone = { showOnboarding = false })
        }
    }

    // Suppressed while the update dialog is showing. Once that is dismissed, this dialog appears
    // if alerts remain. Every button clears the list, so it closes for the rest of this
    // composition.
    if (alerts.isNotEmpty() && !updateRequired) {
        AlertDialog(
            onDismissRequest = { alerts = emptyList() },
            confirmButton = {
                TextButton(onClick = {
                    alerts = emptyList()
                    navigateTo(navController, "attention")
                }) { Text("Open") }
            },
            dismissButton = { TextButton(onClick = { alerts = emptyList() }) { Text("Later") } },
            title = { Text("Needs attention") },
            text = {
                Column {
                    // Tapping one alert hides the whole list, dismisses only that alert in a
                    // coroutine that is not awaited, and opens "attention" at once; the other
                    // alerts are only hidden.
                    alerts.forEach { alert ->
                        TextButton(onClick = {
                            alerts = emptyList()
                            scope.launch { container.dismissAlert(alert) }
                            navigateTo(navController, "attention")
                        }) { Text(alert) }
                    }
                }
            },
        )
    }

    // Only informational: OK or dismissing just lowers the flag, which also lets a pending alerts
    // dialog show.
    if (updateRequired) {
        AlertDialog(
            onDismissRequest = { updateRequired = false },
            confirmButton = { TextButton(onClick = { updateRequired = false }) { Text("OK") } },
            title = { Text("Update available") },
            text = { Text("A newer version of the app is available.") },
        )
    }

    // Back closes the open drawer instead of leaving the screen
    val drawerOpen = drawerState.currentValue == DrawerValue.Open
    // Enabled only while the drawer is open. Otherwise back falls through to the nav controller's
    // normal pop.
    BackHandler(drawerOpen) { scope.launch { drawerState.close() } }

    // Opened by onSignOut from AppNavHost and never directly by a screen.
    if (showSignOut) {
        AlertDialog(
            onDismissRequest = { showSignOut = false },
            confirmButton = {
                TextButton(onClick = {
                    showSignOut = false
                    scope.launch {
                        // signOut finishes before onSignedOut runs; if it throws, the coroutine
                        // fails and onSignedOut is not reached.
                        container.signOut()
                        onSignedOut()
                    }
                }) { Text("Sign out") }
            },
            dismissButton = { TextButton(onClick = { showSignOut = false }) { Text("Cancel") } },
            title = { Text("Sign out?") },
            text = { Text("You will need to sign in again to manage your pages.") },
        )
    }

    // Everything in the drawer, the top bar and every route sees this snackbar host through the
    // local.
    CompositionLocalProvider(LocalSnackbarHostState provides snackbar) {
        // drawerState is shared with the top bar and the BackHandler above, so opening it from the
        // top bar also turns on the back handling.
        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                // The drawer (its sheet over UiActionLambda kind 11's groups); its two
                // c1_2 slots, which the sheet does not read, take the shell's start flags.
                (ScreenContent2(cg.b0_2.wrap(scope), drawerState, whatsNew, navController, container, currentRoute, unread, locationPrompt) as (Any?, Any?) -> Any?)(h1.t_2.wrap(currentComposer), 0)
            },
        ) {
            // The title comes from routeTitles by route pattern. Routes missing from the map show
            // the app's name.
            Scaffold(
                snackbarHost = { SnackbarHost(snackbar) },
                topBar = {
                    // The top bar: the route's title, the menu (on every screen;
                    // CardActions' back arrow stays off), notifications
                    // with the unread badge.
                    (CardContent(currentRoute, false, cg.b0_2.wrap(scope), drawerState, navController, unread) as (Any?, Any?) -> Any?)(h1.t_2.wrap(currentComposer), 0)
                },
                bottomBar = {
                    if (topLevel) {
                        // While the bar is visible, currentRoute is one of the five tabs, so
                        // selectedTab equals that route and its item is highlighted. Taps go
                        // through navigateTo for its single-copy tab handling.
                        NavigationBar {
                            mainNavItems.forEach { item ->
                                NavigationBarItem(
                                    selected = selectedTab == item.route,
                                    onClick = { navigateTo(navController, item.route) },
                                    icon = { Icon(item.icon, contentDescription = item.label) },
                                    label = { Text(item.label) },
                                )
                            }
                        }
                    }
                },
            ) { inner ->
                Box(modifier = Modifier.padding(inner)) {
                    // showSnackbar suspends until the message is gone, so each onMessage call gets
                    // its own coroutine and messages queue in the host instead of blocking the
                    // caller.
                    AppNavHost(
                        container,
                        navController,
                        onNavigate = { navigateTo(navController, it) },
                        onSignOut = { showSignOut = true },
                        onMessage = { msg -> scope.launch { snackbar.showSnackbar(msg) } },
                    )
                }
            }
        }
    }
}

/**
 * Builds the route graph. Most routes hand their back-stack entry to routeContent with a number;
 * others call a screen directly. Screens given onNavigate use navigateTo's rules, while lambdas
 * that call navController.navigate push a plain new entry.
 */
@Composable
fun AppNavHost(
    container: AppContainer,
    navController: NavHostController,
    onNavigate: (String) -> Unit,
    onSignOut: () -> Unit,
    onMessage: (String) -> Unit,
) {
    // "dashboard" as start destination is what findStartDestination returns in navigateTo;
    // changing it changes which entry the "dashboard" branch pops back to. All four transitions
    // use the same 140 ms fade.
    NavHost(
        navController = navController,
        startDestination = "dashboard",
        // Short cross-fade between destinations instead of the default slide/zoom.
        enterTransition = { fadeIn(animationSpec = tween(140)) },
        exitTransition = { fadeOut(animationSpec = tween(140)) },
        popEnterTransition = { fadeIn(animationSpec = tween(140)) },
        popExitTransition = { fadeOut(animationSpec = tween(140)) },
    ) {
        // The route content (NavRouteContent) draws the routes of its kinds; a
        // missing id becomes "" and a missing status "pending".
        composable("dashboard") { routeContent(container, onNavigate, 3, it) }
        // The integer tells routeContent what to draw for this route, and each route in this graph
        // passes a different one. The entry is passed so routeContent can read the route's
        // arguments.
        composable(LIBRARY) { routeContent(container, onNavigate, 13, it) }
        composable("upload") { routeContent(container, onNavigate, 14, it) }
        // Opening a page uses navigate without launchSingleTop, so each tap pushes a new
        // "page/{id}" entry.
        composable(PAGES) { PagesList(container, open = { navController.navigate("page/$it") }) }
        composable("page/{id}") { routeContent(container, onNavigate, 11, it) }
        composable(PUBLISH) { routeContent(container, onNavigate, 12, it) }
        composable("queue/{status}") { routeContent(container, onNavigate, 10, it) }
        composable("post/{id}") { routeContent(container, onNavigate, 7, it) }
        composable("calendar") { routeContent(container, onNavigate, 6, it) }
        composable("bulk") { routeContent(container, onNavigate, 0, it) }
        composable("now") { BulkScheduleScreens.UploadStatusPanel(container) }
        composable("feed") { BulkScheduleScreens.ComposerPanel(container) }
        composable("csv") { ImportPanel(container) }
        composable("batches") { BatchesList(container, open = { id -> navController.navigate("batch/$id") }) }
        // A missing or non-numeric id becomes 0 on the batch and nichehistory routes.
        composable("batch/{id}") { e -> PostDetailsSheet(container, ((e.arguments?.getString("id") ?: "").toLongOrNull() ?: 0L).toString()) }
        // Groups open "niche/{id}" with a plain navigate; that route is drawn by routeContent.
        composable("niche") { NicheGroupsSection(container, open = { id -> navController.navigate("niche/$id") }) }
        composable("niche/{id}") { routeContent(container, onNavigate, 1, it) }
        // The id is parsed and turned back into a string, so "42" stays "42", "007" becomes "7"
        // and "abc" becomes "0".
        composable("nichehistory/{id}") { RunsListView(container, ((it.arguments?.getString("id") ?: "").toLongOrNull() ?: 0L).toString()) }
        // Growth & content
        composable(ANALYTICS) { StatsSection(container) }
        composable(AUTOMATION) { routeContent(container, onNavigate, 2, it) }
        composable("autologs") { ActivitySection(container) }
        // Gets onNavigate, so its links follow navigateTo's tab and dashboard rules.
        composable("attention") { AllClearMessage(container, open = onNavigate) }
        // Both callbacks push with a plain navigate, e.g. opening post 5 pushes "post/5" on top of
        // "ranking".
        composable("ranking") { RankingRoute(container, onOpenPost = { navController.navigate("post/$it") }, onOpenPage = { navController.navigate("page/$it") }) }
        // Account
        composable("connections") { ConnectCredentialsForm(container) }
        // Page links push "page/{id}" directly, while other links go through onNavigate.
        composable(NOTIFICATIONS) { NotificationsScreen(container, onOpenPage = { navController.navigate("page/$it") }, onOpen = onNavigate) }
        composable("announcements") { AnnouncementsScreen(container) }
        composable("tokens") { TokensScreen(container) }
        // onLoggedOut only raises the sign-out confirmation; it does not sign out by itself.
        composable(ACCOUNT) { SecurityAccountScreen(container, onLoggedOut = onSignOut) }
        composable(SETTINGS) { routeContent(container, onNavigate, 4, it) }
        composable("support") { SupportScreen(container) }
        composable("help") { routeContent(container, onNavigate, 5, it) }
        composable("about") { routeContent(container, onNavigate, 8, it) }
        // Routes opened from "more" use a plain navigate, so tapping a tab route here stacks it
        // instead of switching tabs.
        composable("more") { ScreenComponents.SettingsScreen(go = { route -> navController.navigate(route) }, onSignOut = onSignOut) }
        composable(GUIDE) { GuideScreen(container) }
        composable("deleteaccount") { routeContent(container, onNavigate, 9, it) }
        // Pushed "views"
        composable("preview/{id}?name={name}") { e -> VideoPlayer(container, e.arguments?.getString("id") ?: "", e.arguments?.getString("name")?.takeIf { it.isNotBlank() }) }
        // A missing ref becomes "".
        composable("fbposts/{ref}") { PageSelector(container, it.arguments?.getString("ref") ?: "") }
        // A missing path becomes "".
        composable("legal?path={path}") { LegalScreen(container, path = it.arguments?.getString("path") ?: "") }
    }
}

/**
 * The drawer's close animation runs in a coroutine, and the navigation happens at once without
 * waiting for the drawer to close.
 */
fun closeDrawerAndNavigate(scope: CoroutineScope, nav: NavHostController, drawerState: DrawerState, route: String) {
    scope.launch { drawerState.close() }
    navigateTo(nav, route)
}

/**
 * Picks one of three ways to navigate. "dashboard" pops back to the start, a bottom-bar tab
 * switches with saved state, and any other route is pushed single-top.
 */
fun navigateTo(nav: NavHostController, r: String) {
    // Read before branching; with this graph it is the id of "dashboard".
    val startId = nav.graph.findStartDestination().id
    // popBackStack(startId, false, true) pops every entry above the dashboard and saves their
    // state. It returns false when nothing was popped, e.g. when the dashboard is already on top;
    // the single-top navigate then adds no second copy.
    if (r == "dashboard") {
        // Go back to the existing start destination instead of stacking a new one
        if (nav.popBackStack(startId, false, true)) return
        nav.navigate("dashboard") { launchSingleTop = true }
        return
    }
    // If the tab is on the stack, popping to it keeps its entry. E.g. Pages then "page/42" then
    // tapping Pages pops "page/42" and shows the list. When nothing pops, the tab is opened below.
    if (mainNavItems.any { it.route == r }) {
        // A screen pushed on this tab goes back to the tab's own entry (restoring would bring it back)
        if (nav.popBackStack(r, false)) return
        // Bottom-bar tabs keep a single copy each and restore their saved state
        nav.navigate(r) {
            // Clearing down to the start while saving state keeps a single copy of each tab, and
            // restoreState brings a tab's saved stack back the next time it opens.
            popUpTo(startId) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
        return
    }
    // launchSingleTop avoids a duplicate only when the same route is already on top; otherwise a
    // new entry is pushed.
    nav.navigate(r) { launchSingleTop = true }
}
