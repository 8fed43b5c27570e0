package app.nav;

import android.os.BaseBundle;

import app.gardevel.ui.BulkScheduleScreens;
import app.coroutines2.Updater;
import app.meta.connect.ConnectScreens;
import app.screen.AppContainer;
import app.ui7.AccountSettingsKt;
import app.ui7.AutoReplyScreens;
import app.ui7.ScheduledPostsKt;
import app.ui7.ScreensKt;

/**
 * Destinations that take only the navController. switching_field values 0 to 14 pick a screen, and
 * any other value shows ConnectScreen.
 */
public final class NavRouteScreen implements rf.g_2 {
    public final AppContainer $navController;
    public final int switching_field;

    public NavRouteScreen(AppContainer navController, int classId) {
        this.switching_field = classId;
        this.$navController = navController;
    }

    @Override
    public final Object h(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int i = this.switching_field;
        if (i == 0) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            // Each branch checks the scope and entry under their parameter names before reading
            // arguments.
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            BulkScheduleScreens.BulkScheduleListScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 1) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            BulkScheduleScreens.BulkScheduleOverviewScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 2) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            ScheduledPostsKt.ScheduledPostsOverview(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 3) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            AutoReplyScreens.AutoReplyListScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 4) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            AutoReplyScreens.AutoReplyOverviewScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 5) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            AccountSettingsKt.AccountScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 6) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            AutoReplyScreens.AutoReplyInfoScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 7) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            AccountSettingsKt.AccountDetailsScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 8) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            AccountSettingsKt.AccountInfoScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else if (i == 9) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // A missing bundle or id becomes "", so DetailScreen always gets a non-null id.
            BaseBundle bundle = navEntry.p.a();
            String string = bundle != null ? bundle.getString("id") : null;
            if (string == null) {
                string = "";
            }
            ScreensKt.DetailScreen(this.$navController, string, composer, 0);
            return cf.b0_2.a;
        } else if (i == 10) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // Same fallback as DetailScreen: absent arguments give an empty id.
            BaseBundle bundle = navEntry.p.a();
            String string = bundle != null ? bundle.getString("id") : null;
            if (string == null) {
                string = "";
            }
            ScreensKt.PreviewScreen(this.$navController, string, composer, 0);
            return cf.b0_2.a;
        } else if (i == 11) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            // The arguments are read twice, once for id and once for name, and each read handles a
            // missing bundle on its own.
            o8.d_2 args = navEntry.p;
            BaseBundle bundle = args.a();
            String string = bundle != null ? bundle.getString("id") : null;
            if (string == null) {
                string = "";
            }
            BaseBundle nameBundle = args.a();
            String name = nameBundle != null ? nameBundle.getString("name") : null;
            // A missing or blank name is passed on as null
            if (name == null || zf.l_2.O(name)) {
                name = null;
            }
            ScreensKt.NamedItemScreen(this.$navController, string, name, composer, 0);
            return cf.b0_2.a;
        } else if (i == 12) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            BaseBundle bundle = navEntry.p.a();
            // This destination reads the key "ref", not "id". If it is absent, an empty string is
            // passed.
            String string = bundle != null ? bundle.getString("ref") : null;
            if (string == null) {
                string = "";
            }
            ScreensKt.ReferenceScreen(this.$navController, string, composer, 0);
            return cf.b0_2.a;
        } else if (i == 13) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            BaseBundle bundle = navEntry.p.a();
            String string;
            // "/faq" is used only when the bundle or path key is absent. A stored empty path stays
            // "".
            if (bundle == null || (string = bundle.getString("path")) == null) {
                string = "/faq";
            }
            ScreensKt.PageScreen(this.$navController, string, composer, 0);
            return cf.b0_2.a;
        } else if (i == 14) {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            ScreensKt.InfoScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        } else {
            u.i_2 navAnimScope = (u.i_2) scopeArg;
            l8.j_2 navEntry = (l8.j_2) entryArg;
            h1.t_2 composer = (h1.t_2) composerArg;
            Updater.checkParams((Number) changedArg, navAnimScope, "$this$composable", navEntry, "it");
            ConnectScreens.ConnectScreen(this.$navController, composer, 0);
            return cf.b0_2.a;
        }
    }
}
