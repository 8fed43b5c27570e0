/*
 * Composable content lambda that draws one of six ScreensKt screens for a fixed container and id.
 * invoke casts its first argument to the Composer, picks the screen from variant, passes the
 * container, id, composer and h1.c_2.C(1), and returns Unit.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.screen.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonActionLambda implements Function2 {
    public final int variant;
    public final AppContainer container;
    public final String id;

    public ButtonActionLambda(AppContainer container, String id, int changed, int variant) {
        this.variant = variant;
        this.container = container;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is never read, and the constructor's changed value is not
        // stored, so every screen gets the same h1.c_2.C(1).
        Composer composer = (Composer) obj;
        // Variants 0 to 4 each map to one screen; any other value, including a negative one, falls
        // to DeleteSourceVideos.
        switch (this.variant) {
            case 0:
                ScreensKt.PageSelector(this.container, this.id, composer, h1.c_2.C(1));
                break;
            case 1:
                ScreensKt.PageAnalytics(this.container, this.id, composer, h1.c_2.C(1));
                break;
            case 2:
                ScreensKt.RunsListView(this.container, this.id, composer, h1.c_2.C(1));
                break;
            case 3:
                ScreensKt.PostDetailsSheet(this.container, this.id, composer, h1.c_2.C(1));
                break;
            case 4:
                ScreensKt.ExportCsvSection(this.container, this.id, composer, h1.c_2.C(1));
                break;
            default:
                ScreensKt.DeleteSourceVideos(this.container, this.id, composer, h1.c_2.C(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
