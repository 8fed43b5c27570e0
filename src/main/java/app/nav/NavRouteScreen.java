/*
 * Draws the destination chosen by switching_field, in the same shape as NavRouteContent but with
 * only navController captured and no onConfirm callback. h casts its arguments to the animation
 * scope, back-stack entry and composer, and runs Updater.checkParams. It then calls one screen and
 * returns cf.b0_2.a. Values 0 to 14 each have a branch, and anything else shows
 * ConnectCredentialsForm, so there are sixteen screens in all. Routes 9 to 13 read string
 * arguments from the entry, each with its own fallback; the other routes pass only navController,
 * the composer and 0.
 */
package app.nav;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import app.gardevel.ui.BulkScheduleScreens;
import app.coroutines2.Updater;
import app.meta.connect.ConnectScreensKt;
import app.screen.AppContainer;
import app.ui7.AutoReplyScreens;
import app.ui7.ScheduledPostsKt;
import app.ui7.ScreensKt;

public final class NavRouteScreen implements rf.g_2 {
    public final AppContainer $navController;
    public final int switching_field;

    /**
     * No callback is taken, so these screens receive only navController from this object; classId
     * fixes the branch for the instance's whole lifetime.
     */
    public NavRouteScreen(AppContainer navController, int classId) {
        this.switching_field = classId;
        this.$navController = navController;
    }

    @Override
    public final Object h(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // Read once per call; a value such as 15 or -1 reaches the last else and shows
        // ConnectCredentialsForm.
        int i = this.switching_field;
        if (i == 0) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            // As in every branch, changedArg, the scope and the entry go to Updater.checkParams
            // with the labels "$this$composable" and "it" before any screen call.
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // Routes 0 and 1 call BulkScheduleScreens, 2 calls ScheduledPostsKt.ImportPanel, and 3
            // and 4 call AutoReplyScreens, all with navController alone.
            BulkScheduleScreens.UploadStatusPanel(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 1) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            BulkScheduleScreens.ComposerPanel(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 2) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            ScheduledPostsKt.ImportPanel(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 3) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            AutoReplyScreens.StatsSection(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 4) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            AutoReplyScreens.ActivitySection(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 5) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // Routes 5 to 8 and 14 call classes that are not imported, so they resolve within
            // app.nav; they too get navController only.
            AnnouncementsScreenKt.AnnouncementsScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 6) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            NavRouteScreenJoinsKt.RankingScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 7) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            AccountRouteScreensKt.TokensScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 8) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            RouteScreensKt.SupportScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 9) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // A missing bundle or id becomes "", so PostDetailsSheet always gets a non-null id.
            BaseBundle bundle = navEntry.getArguments();
            String string = bundle != null ? bundle.getString("id") : null;
            if (string == null) {
                string = "";
            }
            ScreensKt.PostDetailsSheet(this.$navController, string, composer, 0);
            return cf.b0_2.a;
        } else if (i == 10) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // Same fallback as PostDetailsSheet: absent arguments give an empty id.
            BaseBundle bundle = navEntry.getArguments();
            String string = bundle != null ? bundle.getString("id") : null;
            if (string == null) {
                string = "";
            }
            // RunsListView, like PostDetailsSheet, takes the id between navController and the
            // composer.
            ScreensKt.RunsListView(this.$navController, string, composer, 0);
            return cf.b0_2.a;
        } else if (i == 11) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // args is the same entry as navEntry; getArguments is called twice, once for "id" and
            // once for "name".
            NavBackStackEntry args = navEntry;
            BaseBundle bundle = args.getArguments();
            String string = bundle != null ? bundle.getString("id") : null;
            if (string == null) {
                string = "";
            }
            BaseBundle nameBundle = args.getArguments();
            // name is looked up independently of id and, unlike id, gets no "" default.
            String name = nameBundle != null ? nameBundle.getString("name") : null;
            // A missing or blank name is passed on as null
            if (name == null || zf.l_2.O(name)) {
                name = null;
            }
            // Example: arguments holding only id "a1" give VideoPlayer(navController, "a1", null,
            // …); with neither key present it receives "" and null.
            ScreensKt.VideoPlayer(this.$navController, string, name, composer, 0);
            return cf.b0_2.a;
        } else if (i == 12) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            BaseBundle bundle = navEntry.getArguments();
            // PageSelector reads "ref" rather than "id" and gets "" when the bundle or the key is
            // missing.
            String string = bundle != null ? bundle.getString("ref") : null;
            if (string == null) {
                string = "";
            }
            // Example: an entry with no "ref" argument gives PageSelector(navController, "",
            // composer, 0).
            ScreensKt.PageSelector(this.$navController, string, composer, 0);
            return cf.b0_2.a;
        } else if (i == 13) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // path is the only argument in this class with a non-empty default.
            BaseBundle bundle = navEntry.getArguments();
            String string;
            // The assignment in the condition runs only when the bundle is non-null, and both a
            // null bundle and a missing "path" give "/faq". Example: an entry with path "/terms"
            // passes "/terms", and one with no arguments passes "/faq".
            if (bundle == null || (string = bundle.getString("path")) == null) {
                string = "/faq";
            }
            RouteScreensKt.LegalScreen(this.$navController, string, composer, 0);
            return cf.b0_2.a;
        } else if (i == 14) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // Route 14 is the last numbered branch, and it reads nothing from the entry.
            GuideScreenKt.GuideScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // Default branch: any switching_field outside 0 to 14 lands here.
            ConnectScreensKt.ConnectCredentialsForm(this.$navController, composer, 0);
            // Each branch returns cf.b0_2.a, so the result carries no route data.
            return cf.b0_2.a;
        }
    }
}
