/*
 * Adapts a composable call into one of fourteen screen or section composables. The Composer
 * arrives as the first argument, and the fixed index chosen at construction decides which
 * composable receives it together with the stored navigator and callback. Indexes 0 through 12
 * each map to one composable, and any other value, negative ones included, falls to
 * BulkScheduleForm. The instance holds no mutable state, so the same object can be invoked on
 * every recomposition.
 */
package app.auth3;

import androidx.compose.runtime.Composer;

import app.screen.AppContainer;
import app.ui7.AccountSettingsKt;
import app.ui7.AutoReplyScreens;
import app.ui7.ScreensKt;
import app.ui7.SettingsScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeStates;
import app.meta.connect.ConnectScreens;
import app.screens.ScreenComponents;
import app.gardevel.ui.BulkScheduleScreens;
import app.gardevel.ui.CloudFilesKt;
import app.gardevel.ui.ScheduleScreens;

public final class ActionDispatcher implements Function2 {
    /**
     * Set once from the constructor's fourth argument, and the only input that decides which
     * composable is drawn.
     */
    public final int index;
    public final Function1 callback;
    public final AppContainer navigator;

    /**
     * The index comes from the fourth parameter, i2. For example, ActionDispatcher(c, f, 0, 3)
     * draws SettingsScreens.drawPromoCard.
     */
    public ActionDispatcher(AppContainer appContainer, Function1 function1, int i, int i2) {
        this.index = i2;
        this.navigator = appContainer;
        this.callback = function1;
    }

    /**
     * Casts the first argument to Composer and calls getClass on the second after an Integer cast.
     * A null second argument therefore throws NullPointerException, and a non-Integer throws
     * ClassCastException, before anything is drawn. It always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Each branch recomputes the flags from 1 and passes them as the composable's last
                // argument, alongside the same navigator, callback and composer.
                int iUpdateChangedFlags = ComposeStates.updateChangedFlags(1);
                ConnectScreens.ReelsSchedulerScreen(this.navigator, this.callback, composer, iUpdateChangedFlags);
                break;
            case 1:
                int iUpdateChangedFlags2 = ComposeStates.updateChangedFlags(1);
                AccountSettingsKt.LegalLinksSection(this.navigator, this.callback, composer, iUpdateChangedFlags2);
                break;
            case 2:
                int iUpdateChangedFlags3 = ComposeStates.updateChangedFlags(1);
                AccountSettingsKt.PreferencesSection(this.navigator, this.callback, composer, iUpdateChangedFlags3);
                break;
            case 3:
                int iUpdateChangedFlags4 = ComposeStates.updateChangedFlags(1);
                SettingsScreens.drawPromoCard(this.navigator, this.callback, composer, iUpdateChangedFlags4);
                break;
            case 4:
                int iUpdateChangedFlags5 = ComposeStates.updateChangedFlags(1);
                SettingsScreens.drawSettings(this.navigator, this.callback, composer, iUpdateChangedFlags5);
                break;
            case 5:
                int iUpdateChangedFlags6 = ComposeStates.updateChangedFlags(1);
                ScreenComponents.AccountScreen(this.navigator, this.callback, composer, iUpdateChangedFlags6);
                break;
            case 6:
                int iUpdateChangedFlags7 = ComposeStates.updateChangedFlags(1);
                AutoReplyScreens.NicheGroupsSection(this.navigator, this.callback, composer, iUpdateChangedFlags7);
                break;
            case 7:
                int iUpdateChangedFlags8 = ComposeStates.updateChangedFlags(1);
                AutoReplyScreens.RulesSection(this.navigator, this.callback, composer, iUpdateChangedFlags8);
                break;
            case 8:
                int iUpdateChangedFlags9 = ComposeStates.updateChangedFlags(1);
                AutoReplyScreens.AllClearMessage(this.navigator, this.callback, composer, iUpdateChangedFlags9);
                break;
            case 9:
                int iUpdateChangedFlags10 = ComposeStates.updateChangedFlags(1);
                CloudFilesKt.FileUploadList(this.navigator, this.callback, composer, iUpdateChangedFlags10);
                break;
            case 10:
                int iUpdateChangedFlags11 = ComposeStates.updateChangedFlags(1);
                CloudFilesKt.FilesScreenDefault(this.navigator, this.callback, composer, iUpdateChangedFlags11);
                break;
            case 11:
                int iUpdateChangedFlags12 = ComposeStates.updateChangedFlags(1);
                ScheduleScreens.showNoPagesState(this.navigator, this.callback, composer, iUpdateChangedFlags12);
                break;
            case 12:
                int iUpdateChangedFlags13 = ComposeStates.updateChangedFlags(1);
                ScreensKt.ActionButton(this.navigator, this.callback, composer, iUpdateChangedFlags13);
                break;
            // Catches every index outside 0 to 12, so an out-of-range value draws the bulk
            // schedule form instead of failing.
            default:
                int iUpdateChangedFlags14 = ComposeStates.updateChangedFlags(1);
                BulkScheduleScreens.BulkScheduleForm(this.navigator, this.callback, composer, iUpdateChangedFlags14);
                break;
        }
        return Unit.INSTANCE;
    }
}
