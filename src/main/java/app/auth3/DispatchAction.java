/*
 * Adapts one of three screen functions to a two-argument callback. The constructor fixes session,
 * onDone, callback and a selector id. invoke casts its first argument to h1.t_2 and forwards
 * everything to AuthScreen, TwoFactorScreen or AccountSettingsScreen. The second invoke argument
 * is never read, and every branch returns cf.b0_2.a.
 */
package app.auth3;

import app.ui7.AccountSettingsKt;
import app.screen.AppContainer;
import app.screens.ScreenComponents;
import app.util.AuthUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2 {
    public final int classId;
    public final Function1 callback;
    public final Function0 onDone;
    public final AppContainer session;

    /**
     * The parameter order here is callback then onDone, the reverse of the other constructor.
     * classId 0 selects AuthScreen, 1 selects TwoFactorScreen, and any other value selects the
     * account settings screen.
     */
    public DispatchAction(AppContainer session, Function1 callback, Function0 onDone, int unused, int classId) {
        this.classId = classId;
        this.session = session;
        this.callback = callback;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                // All three screen calls take the same argument order: h1.c_2.C(1), composer,
                // session, onDone, callback.
                AuthUi.AuthScreen(h1.c_2.C(1), (h1.t_2) composerArg, this.session, this.onDone, this.callback);
                return cf.b0_2.a;
            case 1:
                ScreenComponents.TwoFactorScreen(h1.c_2.C(1), (h1.t_2) composerArg, this.session, this.onDone, this.callback);
                return cf.b0_2.a;
            default:
                h1.t_2 composer = (h1.t_2) composerArg;
                int changed = h1.c_2.C(1);
                Function1 callback = this.callback;
                Function0 onDone = this.onDone;
                AppContainer session = this.session;
                AccountSettingsKt.AccountSettingsScreen(changed, composer, session, onDone, callback);
                return cf.b0_2.a;
        }
    }

    // This constructor always selects the account settings screen; the int argument is ignored.
    public DispatchAction(AppContainer session, Function0 onDone, Function1 callback, int unused) {
        this.classId = 2;
        this.session = session;
        this.onDone = onDone;
        this.callback = callback;
    }
}
