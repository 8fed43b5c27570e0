/*
 * Composable content that passes a RankingListContent, as a Function1, to k2.c_2.a, with
 * d0.h_2.g(6) as the arrangement argument. The object read from composer.K() is reused unless one
 * of two things happens: composer.h reports a change for contentKey or viewModel, or the read
 * value equals h1.n_2.a. In those cases a new RankingListContent is built and given to
 * composer.i0. The eleven state holders and the navigator are forwarded to RankingListContent
 * unchanged.
 */
package app.ui7;

import app.screen.AppContainer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenHostContent implements Function2 {
    public final Object contentKey;
    public final AppContainer viewModel;
    public final h1.c1_2 state0;
    public final h1.c1_2 state1;
    public final h1.c1_2 state2;
    public final h1.c1_2 state3;
    public final h1.c1_2 state4;
    public final r1.q_2 navigator;
    public final h1.c1_2 state5;
    public final h1.c1_2 state6;
    public final h1.c1_2 state7;
    public final h1.c1_2 state8;
    public final h1.c1_2 state9;
    public final h1.c1_2 state10;

    public ScreenHostContent(
        h1.c1_2 state0,
        h1.c1_2 state1,
        h1.c1_2 state2,
        h1.c1_2 state3,
        h1.c1_2 state4,
        h1.c1_2 state5,
        h1.c1_2 state6,
        h1.c1_2 state7,
        h1.c1_2 state8,
        h1.c1_2 state9,
        h1.c1_2 state10,
        AppContainer viewModel,
        List contentKey,
        r1.q_2 navigator) {
        this.contentKey = contentKey;
        this.viewModel = viewModel;
        this.state0 = state0;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.navigator = navigator;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        h1.t_2 composer = (h1.t_2) o;
        int flags = ((Number) o1).intValue();
        // When flags & 3 is 2 and composer.z() is true, only composer.Q() runs and no content
        // object is read or built.
        if ((flags & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical color = d0.h_2.g(6);
            // composer.X is called before, and composer.p(false) after, the block that reads or
            // replaces the content object.
            composer.X(-1224400529);
            Object contentKey = this.contentKey;
            boolean keyChanged = composer.h(contentKey);
            AppContainer viewModel = this.viewModel;
            // The non-short-circuit | makes composer.h run for both contentKey and viewModel on
            // every pass, even when the first already reports a change.
            boolean changed = keyChanged | composer.h(viewModel);
            Object state = composer.K();
            // A new RankingListContent is built for either of two reasons: a changed key or view
            // model, or a read value equal to h1.n_2.a.
            if (changed || state == h1.n_2.a) {
                RankingListContent rankingContent = new RankingListContent(state0, state1, state2, state3, this.state4, state5, state6, state7, state8, state9, state10, viewModel, (List) contentKey, navigator);
                composer.i0(rankingContent);
                state = rankingContent;
            }
            // The cast expects the stored object to be a Function1. Storing anything else through
            // composer.i0 would make this throw ClassCastException.
            Function1 content = (Function1) state;
            composer.p(false);
            k2.c_2.a(null, null, null, color, null, null, false, null, content, composer, 24576, 495);
        }
        return Unit.INSTANCE;
    }
}
