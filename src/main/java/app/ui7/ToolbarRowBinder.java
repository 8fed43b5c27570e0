/*
 * Compose content lambda that draws ScreenComponents.MediaThumbnail from the stored state, string,
 * ratio and flag.
 */
package app.ui7;

import app.screen.AppContainer;
import app.screens.ScreenComponents;
import cf.Unit;
import h1.Composer;
import rf.Function2;

public final class ToolbarRowBinder implements Function2 {
    public final AppContainer state;
    public final String first;
    public final float ratio;
    public final boolean flag;

    public ToolbarRowBinder(AppContainer appContainer, String str, float f, boolean z, int i) {
        this.state = appContainer;
        this.first = str;
        this.ratio = f;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Changed flags come from the constant 1, and the second invoke argument is not read.
        ScreenComponents.MediaThumbnail(this.state, this.first, this.ratio, this.flag, composer, h1.c_2.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
