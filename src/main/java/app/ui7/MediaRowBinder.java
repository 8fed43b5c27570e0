/*
 * Compose content lambda that forwards its seven stored values, in constructor order, to
 * ScreenComponents.LabeledText with the given Composer.
 */
package app.ui7;

import app.screen.AppContainer;
import app.screens.ScreenComponents;
import cf.Unit;
import h1.Composer;
import rf.Function2;

public final class MediaRowBinder implements Function2 {
    public final AppContainer state;
    public final String first;
    public final String second;
    public final float ratio;
    public final String label;
    public final int flags;
    public final int extra;

    public MediaRowBinder(AppContainer appContainer, String str, String str2, float f, String str3, int i, int i2) {
        this.state = appContainer;
        this.first = str;
        this.second = str2;
        this.ratio = f;
        this.label = str3;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // flags is OR-ed with 1 before updateChangedFlags (0 gives 1, 4 gives 5), while extra is
        // passed unchanged as the final argument. The second invoke argument is not read.
        ScreenComponents.LabeledText(this.state, this.first, this.second, this.ratio, this.label, composer, h1.c_2.updateChangedFlags(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
