/*
 * Compose content lambda with two variants, chosen by which constructor ran. Kind 0 wraps an
 * AccountSectionsContent built from a scope, drawer, navigator, listener, title and states, and
 * hands it to h7.b. Kind 1 passes a SubmitActions to g8_2.i as its click handler, together with an
 * enabled flag and ThemeTokens.shape; that SubmitActions is kept in the composer and rebuilt only
 * when needed. The Object-typed fields are cast back in invoke according to kind, so each one must
 * hold the type its constructor stored for that kind.
 */
package app.nav;

import app.auth3.SubmitActions;
import app.data.ActionGate;
import app.data.SnackController;
import app.screen.AppContainer;
import app.ui7.AccountSectionsContent;
import app.ui7.ThemeTokens;

import app.ui.g8_2;
import app.ui.h7;
import androidx.compose.material3.DrawerState;
import androidx.navigation.NavHostController;

import h1.c1_2;
import h1.i1_2;

public final class ScreenContent2 implements rf.Function2 {
    public final Object context;
    public final c1_2 contentState;
    public final Object footerState;
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as the second variant.
     */
    public final int kind;
    public final AppContainer listener;
    public final Object scope;
    public final Object title;
    public final c1_2 titleState;
    public final Object actionState;

    /**
     * The slots are filled to match the casts in the case 0 branch: actionState gets the scope,
     * scope gets the drawer state, context gets the navigator and title gets the title string.
     */
    public ScreenContent2(cg.b0_2 actionState, DrawerState scope, c1_2 titleState, NavHostController context, AppContainer listener, String title, i1_2 footerState, c1_2 contentState) {
        this.kind = 0;
        this.actionState = actionState;
        this.scope = scope;
        this.titleState = titleState;
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.footerState = footerState;
        this.contentState = contentState;
    }

    /**
     * In this variant the fields hold different roles: scope holds the ActionGate, actionState
     * holds the SnackController, and context and title hold further c1_2 states.
     */
    public ScreenContent2(c1_2 titleState, c1_2 contentState, c1_2 context, c1_2 title, c1_2 footerState, AppContainer listener, ActionGate scope, SnackController actionState) {
        this.kind = 1;
        this.actionState = actionState;
        this.listener = listener;
        this.scope = scope;
        this.titleState = titleState;
        this.contentState = contentState;
        this.context = context;
        this.title = title;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                h1.t_2 composer = (h1.t_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Same skip rule as the other content lambdas: composer.Q() alone runs when the
                // low two bits equal 2 and composer.z() is true.
                if ((intValue & 3) != 2 || !composer.z()) {
                    cg.b0_2 action = (cg.b0_2) this.actionState;
                    DrawerState drawerState = (DrawerState) this.scope;
                    NavHostController navigator = (NavHostController) this.context;
                    String titleText = (String) this.title;
                    i1_2 footer = (i1_2) this.footerState;
                    h7.b(0.0F, 1572864, 0L, 0L, null, null, composer,
                            p1.e_2.e(17131085, new AccountSectionsContent(action, drawerState, this.titleState, navigator, this.listener, titleText, footer, this.contentState), composer), null);
                } else {
                    composer.Q();
                }
                return cf.Unit.INSTANCE;
            }
            default: {
                ActionGate actionGate = (ActionGate) this.scope;
                h1.t_2 composer2 = (h1.t_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                SnackController screenHandle = (SnackController) this.actionState;
                if ((intValue2 & 3) != 2 || !composer2.z()) {
                    // The enabled argument is the negation of screenHandle.isBusy(), read again on
                    // every pass.
                    boolean enabled = !screenHandle.isBusy();
                    composer2.X(-1224400529);
                    // The non-short-circuit | makes all three composer calls run on every pass,
                    // whatever the earlier ones return.
                    boolean changed = composer2.h(screenHandle) | composer2.h(this.listener) | composer2.f(actionGate);
                    c1_2 contextState = (c1_2) this.context;
                    c1_2 titleValue = (c1_2) this.title;
                    Object remembered = composer2.K();
                    // A new SubmitActions is built from all eight captured values and passed to
                    // composer2.i0 only when changed is set or K() returned h1.n_2.a; otherwise
                    // the object from K() is used as it is.
                    if (changed || remembered == h1.n_2.a) {
                        SubmitActions submitActions = new SubmitActions(this.titleState, this.contentState, contextState, titleValue, (c1_2) this.footerState, this.listener, actionGate, screenHandle);
                        composer2.i0(submitActions);
                        remembered = submitActions;
                    }
                    // Whenever no rebuild happens, the value from K() is cast here, so it must be
                    // an rf.a_2 or a ClassCastException follows.
                    rf.a_2 onClick = (rf.a_2) remembered;
                    composer2.p(false);
                    g8_2.i(onClick, null, enabled, null, null, null, ThemeTokens.shape, composer2, 805306368, 506);
                } else {
                    composer2.Q();
                }
                return cf.Unit.INSTANCE;
            }
        }
    }
}
