/*
 * Sends one invoke call to one of four show methods, picked by the classId fixed at construction:
 * 0 goes to CreatePasskeyContinuation, 1 to OnboardingScreen, 2 to SessionActions, and any other
 * value to ScreenComponents. Each gets the same navController and onAuthed callback, the composer
 * cast from the first argument, and h1.c_2.C(1). The second invoke argument and the constructor's
 * changed value are never used.
 */
package app.nav;

import app.auth3.OnboardingScreen;
import app.screen.AppContainer;
import app.screens.ScreenComponents;
import app.util.SessionActions;

public final class ConditionalContent implements rf.e_2 {
    public final rf.a_2 $onAuthed;
    public final AppContainer $navController;
    public final int $r8$classId;

    public ConditionalContent(AppContainer navController, rf.a_2 onAuthed, int changed, int classId) {
        this.$r8$classId = classId;
        this.$navController = navController;
        this.$onAuthed = onAuthed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.t_2 composer = (h1.t_2) composerArg;
        switch (this.$r8$classId) {
            case 0:
                CreatePasskeyContinuation.show(this.$navController, this.$onAuthed, composer, h1.c_2.C(1));
                break;
            case 1:
                OnboardingScreen.show(this.$navController, this.$onAuthed, composer, h1.c_2.C(1));
                break;
            case 2:
                SessionActions.show(this.$navController, this.$onAuthed, composer, h1.c_2.C(1));
                break;
            default:
                ScreenComponents.show(this.$navController, this.$onAuthed, composer, h1.c_2.C(1));
                break;
        }
        return cf.b0_2.a;
    }
}
