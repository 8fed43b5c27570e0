/*
 * Composable body for a resume button that builds or reuses a PublishResumedAction as the click
 * handler. It turns the button off while the SnackController reports a send in progress. The
 * handler is rebuilt when the controller, container, page id, delay or either callback differs
 * from the last composition, or when nothing has been remembered yet. Otherwise the remembered
 * instance is reused. The button text comes from SettingKeys.resumeButton.
 */
package app.ui7;

import app.data.SnackController;
import app.screen.AppContainer;

public final class GuideSection implements rf.e_2 {
    public final SnackController scope;
    public final AppContainer config;
    public final String pageId;
    public final long delayMillis;
    public final rf.a_2 onResume;
    public final rf.a_2 onPublish;
    public final h1.c1_2 state;

    public GuideSection(long delayMillis, h1.c1_2 state, AppContainer appContainer, String pageId, rf.a_2 onResume, rf.a_2 onPublish, SnackController snackController) {
        this.scope = snackController;
        this.config = appContainer;
        this.pageId = pageId;
        this.delayMillis = delayMillis;
        this.onResume = onResume;
        this.onPublish = onPublish;
        this.state = state;
    }

    public final Object invoke(Object obj, Object obj2) {
        h1.t_2 composer = (h1.t_2) obj;
        // When the low two bits of the second argument are 2 (for example 6 & 3 = 2) and
        // composer.z() is true, only composer.Q() runs and no button is emitted.
        if (((((Number) obj2).intValue() & 3) == 2) && composer.z()) {
            composer.Q();
        } else {
            // False for as long as isSending() reports a send in progress; it is passed as the
            // third argument of the button call.
            boolean enabled = !this.scope.isSending();
            composer.X(-1224400529);
            boolean scopeChanged = composer.h(this.scope);
            AppContainer appContainer = this.config;
            boolean configChanged = scopeChanged | composer.h(appContainer);
            String str = this.pageId;
            // Uses | instead of || so every composer comparison runs on every composition, even
            // after an earlier one has already found a change.
            boolean invalid = configChanged | composer.f(str) | composer.e(this.delayMillis) | composer.f(this.onResume) | composer.f(this.onPublish);
            // Reuses the remembered click action unless an input changed.
            Object cached = composer.K();
            // A new action is also built when the remembered value is h1.n_2.a, so the first
            // composition always stores one.
            if (invalid || cached == h1.n_2.a) {
                cached = new PublishResumedAction(this.delayMillis, this.state, appContainer, str, this.onResume, this.onPublish, this.scope);
                composer.i0(cached);
            }
            composer.p(false);
            d1.g8_2.i((rf.a_2) cached, null, enabled, null, null, null, SettingKeys.resumeButton, composer, 805306368, 506);
        }
        return cf.b0_2.a;
    }
}
