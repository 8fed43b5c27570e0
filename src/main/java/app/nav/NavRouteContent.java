/*
 * Draws the navigation destination chosen by switching_field, which is final, so a given instance
 * always takes the same branch. h casts its arguments to the animation scope, back-stack entry and
 * composer, and runs Updater.checkParams. It then calls one screen with the shared navController
 * and onConfirm and returns cf.b0_2.a. Values 0 to 13 each have a branch, and any other value
 * falls to CloudFilePickerScreen, so there are fifteen screens in all. Routes 1, 7 and 11 read an
 * "id" argument from the entry and route 10 reads "status"; the rest use only the two captured
 * values.
 */
package app.nav;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import app.gardevel.ui.BulkScheduleScreens;
import app.gardevel.ui.CloudFilesKt;
import app.gardevel.ui.ScheduleScreens;
import app.coroutines2.Updater;
import app.screen.AppContainer;
import app.screens.ScreenComponents;
import app.ui7.AccountSettingsKt;
import app.ui7.AutoReplyScreens;
import app.ui7.ScheduledPostsKt;
import app.ui7.ScreensKt;
import app.ui7.SettingsScreens;

public final class NavRouteContent implements rf.g_2 {
    public final AppContainer $navController;
    public final rf.c_2 $onConfirm;
    public final int switching_field;

    /**
     * classId is stored as switching_field and picks the branch in h; every branch shares the same
     * navController and onConfirm.
     */
    public NavRouteContent(AppContainer navController, rf.c_2 onConfirm, int classId) {
        this.switching_field = classId;
        this.$navController = navController;
        this.$onConfirm = onConfirm;
    }

    @Override
    public final Object h(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // Read once per call; an unlisted value such as 14 or -1 reaches the last else and shows
        // CloudFilePickerScreen.
        int i = this.switching_field;
        if (i == 0) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            // Every branch hands changedArg, the scope and the entry, with the labels
            // "$this$composable" and "it", to Updater.checkParams before the entry is used.
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            BulkScheduleScreens.BulkScheduleScreen(this.$navController, this.$onConfirm, composer, 0);
            return cf.b0_2.a;
        } else if (i == 1) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // getArguments can return null, so a null bundle and a missing "id" key both end as
            // "", and the edit screen always receives a non-null string.
            BaseBundle bundle = navEntry.getArguments();
            String string = bundle != null ? bundle.getString("id") : null;
            if (string == null) {
                string = "";
            }
            // The three edit screens (routes 1, 7 and 11) take the int 0 and the composer before
            // navController, the id and onConfirm; the other calls put navController first.
            AutoReplyScreens.AutoReplyEditScreen(0, composer, this.$navController, string, this.$onConfirm);
            return cf.b0_2.a;
        } else if (i == 2) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            AutoReplyScreens.AutoReplyScreen(this.$navController, this.$onConfirm, composer, 0);
            return cf.b0_2.a;
        } else if (i == 3) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            ScreenComponents.ComponentsScreen(this.$navController, this.$onConfirm, composer, 0);
            return cf.b0_2.a;
        } else if (i == 4) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // Routes 4 and 5 both call into AccountSettingsKt with identical arguments and no
            // entry data.
            AccountSettingsKt.AccountSettingsScreen(this.$navController, this.$onConfirm, composer, 0);
            return cf.b0_2.a;
        } else if (i == 5) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            AccountSettingsKt.AccountEditScreen(this.$navController, this.$onConfirm, composer, 0);
            return cf.b0_2.a;
        } else if (i == 6) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // Routes 6 and 9 call ScreensKt.HomeScreen and ScreensKt.MainScreen with the same
            // arguments; only switching_field tells them apart.
            ScreensKt.HomeScreen(this.$navController, this.$onConfirm, composer, 0);
            return cf.b0_2.a;
        } else if (i == 7) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // Same "id" fallback as route 1: with no bundle or no key, EditScreen gets "".
            BaseBundle bundle = navEntry.getArguments();
            String string = bundle != null ? bundle.getString("id") : null;
            if (string == null) {
                string = "";
            }
            ScreensKt.EditScreen(0, composer, this.$navController, string, this.$onConfirm);
            return cf.b0_2.a;
        } else if (i == 8) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            SettingsScreens.SettingsScreen(this.$navController, this.$onConfirm, composer, 0);
            return cf.b0_2.a;
        } else if (i == 9) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            ScreensKt.MainScreen(this.$navController, this.$onConfirm, composer, 0);
            return cf.b0_2.a;
        } else if (i == 10) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            BaseBundle bundle = navEntry.getArguments();
            String string;
            // Here the fallback is "pending", not "". The assignment inside the condition runs
            // only when the bundle exists, and either a null bundle or a null lookup ends at the
            // default. Example: an entry whose arguments lack "status" opens ScheduledPostsScreen
            // with "pending".
            if (bundle == null || (string = bundle.getString("status")) == null) {
                string = "pending";
            }
            // This call passes the status followed by 0, 0 as its last two ints, where route 12
            // passes null followed by 0, 4.
            ScheduledPostsKt.ScheduledPostsScreen(this.$navController, this.$onConfirm, string, composer, 0, 0);
            return cf.b0_2.a;
        } else if (i == 11) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // ScheduleEditScreen gets the same non-null "id" as the other edit screens, which is
            // "" when absent.
            BaseBundle bundle = navEntry.getArguments();
            String string = bundle != null ? bundle.getString("id") : null;
            if (string == null) {
                string = "";
            }
            ScheduleScreens.ScheduleEditScreen(0, composer, this.$navController, string, this.$onConfirm);
            return cf.b0_2.a;
        } else if (i == 12) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // Route 12 reads nothing from the entry: it passes null as the status and 4 as the
            // last int, whereas route 10 always supplies a string, at least "pending".
            ScheduledPostsKt.ScheduledPostsScreen(this.$navController, this.$onConfirm, null, composer, 0, 4);
            return cf.b0_2.a;
        } else if (i == 13) {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // Route 13 and the default branch both call into CloudFilesKt with the same two
            // captured values.
            CloudFilesKt.CloudFilesScreen(this.$navController, this.$onConfirm, composer, 0);
            return cf.b0_2.a;
        } else {
            AnimatedContentScope navAnimScope = (AnimatedContentScope) scopeArg;
            NavBackStackEntry navEntry = (NavBackStackEntry) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            CloudFilesKt.CloudFilePickerScreen(this.$navController, this.$onConfirm, composer, 0);
            // Every branch returns cf.b0_2.a, so h's result never depends on the route.
            return cf.b0_2.a;
        }
    }
}
