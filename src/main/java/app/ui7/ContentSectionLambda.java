/*
 * Composes one element by calling d1.g8_2.b. Its action is an ActionLauncher kept in the
 * composer's slot, its colours come from the current colour scheme, and its inner content is a
 * DelayContent built from delayMillis. The launcher is rebuilt only when an input check reports a
 * change or the slot holds h1.n_2.a, so recompositions otherwise reuse the same instance.
 */
package app.ui7;

import app.data.DelayContent;
import app.data.SnackController;
import app.nav.ActionLauncher;
import app.screen.AppContainer;
import cf.Unit;
import h1.Composer;
import h1.c1_2;
import java.util.List;
import rf.Function0;
import rf.Function2;

public final class ContentSectionLambda implements Function2 {
    public final SnackController dispatcher;
    public final List items;
    public final AppContainer repository;
    public final Function0 content;
    public final c1_2 state;
    public final long delayMillis;

    public ContentSectionLambda(SnackController dispatcher, List items, AppContainer repository, Function0 content, c1_2 state, long delayMillis) {
        this.dispatcher = dispatcher;
        this.items = items;
        this.repository = repository;
        this.content = content;
        this.state = state;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The body is skipped (via c.Q()) only when the low two bits of changed equal 2 and c.z()
        // returns true; in every other case it composes.
        if (((((Number) changed).intValue() & 3) != 2) || !c.z()) {
            // Despite its name, this local is true when the dispatcher is not sending; it goes in
            // as the third argument, so the element changes with the send state.
            boolean isSending = !dispatcher.isSending();
            d0.e1_2 typography = d1.i0_2.a;
            h1.u2 colorSchemeLocal = d1.t1_2.a;
            d1.h0_2 colors = d1.i0_2.a(((d1.r1_2) c.j(colorSchemeLocal)).w, ((d1.r1_2) c.j(colorSchemeLocal)).x, c, 12);
            c.X(-1224400529);
            // state is captured by the launcher but left out of this check, so a new state object
            // alone does not rebuild the launcher.
            boolean changedFlag = c.h(items) | c.h(dispatcher) | c.h(repository) | c.f(content);
            Object existing = c.K();
            // When a rebuild is needed, the new launcher is stored with c.i0 so that later passes
            // read it back through c.K().
            if (changedFlag || existing == h1.n_2.a) {
                ActionLauncher launcher = new ActionLauncher(items, dispatcher, state, repository, content);
                c.i0(launcher);
                existing = launcher;
            }
            Function0 launcher = (Function0) existing;
            c.p(false);
            d1.g8_2.b(launcher, null, isSending, null, colors, null, null, null, p1.e_2.e(1542195130, new DelayContent(1, delayMillis), c), c, 805306368, 490);
        } else {
            c.Q();
        }
        return Unit.INSTANCE;
    }
}
