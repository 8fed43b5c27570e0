/*
 * Composable content lambda that shows ScreensKt.ReelInsights for variant 0 and
 * ScreensKt.VideoPlayer for any other variant, passing the stored container, page id and reel id
 * along with the composer.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.screen.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemActionLambda implements Function2 {
    public final int variant;
    public final AppContainer container;
    public final String pageId;
    public final String reelId;

    public ItemActionLambda(AppContainer container, String pageId, String reelId, int changed, int variant) {
        this.variant = variant;
        this.container = container;
        this.pageId = pageId;
        this.reelId = reelId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored and the changed constructor argument is not kept,
        // so both screens get h1.c_2.C(1).
        switch (variant) {
            case 0:
                ScreensKt.ReelInsights(container, pageId, reelId, composer, h1.c_2.C(1));
                break;
            default:
                ScreensKt.VideoPlayer(container, pageId, reelId, composer, h1.c_2.C(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
