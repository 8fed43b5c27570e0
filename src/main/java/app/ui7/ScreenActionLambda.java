/*
 * Composable content lambda that draws one of six screens for a stored container and id, each also
 * given a String callback. Variant 0 draws AutoReplyScreens.GroupDetail, 1 to 4 draw
 * ScheduleScreens' remove-page dialog, posts section, page tabs and videos section in that order,
 * and any other value draws ScreensKt.PageActions.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.gardevel.ui.ScheduleScreens;
import app.screen.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenActionLambda implements Function2 {
    public final int variant;
    public final AppContainer container;
    public final String id;
    public final Function1 onAction;

    /**
     * Unlike the other lambdas in this package, changed and variant come first in this
     * constructor; changed is not stored, so every target gets h1.c_2.C(1).
     */
    public ScreenActionLambda(int changed, int variant, AppContainer container, String id, Function1<? super String, Unit> onAction) {
        this.variant = variant;
        this.container = container;
        this.id = id;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer argument is used; the second invoke argument is ignored.
        Composer composer = (Composer) obj;
        // Any variant above 4 or below 0 falls to PageActions.
        switch (this.variant) {
            case 0:
                // ScheduleScreens' targets take the flag value first and the composer second, the
                // reverse of ButtonActionLambda's targets; GroupDetail and PageActions take them last.
                AutoReplyScreens.GroupDetail(this.container, this.id, this.onAction, composer, h1.c_2.C(1));
                break;
            case 1:
                ScheduleScreens.showRemovePageDialog(h1.c_2.C(1), composer, this.container, this.id, this.onAction);
                break;
            case 2:
                ScheduleScreens.showPostsSection(h1.c_2.C(1), composer, this.container, this.id, this.onAction);
                break;
            case 3:
                ScheduleScreens.showPageTabs(h1.c_2.C(1), composer, this.container, this.id, this.onAction);
                break;
            case 4:
                ScheduleScreens.showVideosSection(h1.c_2.C(1), composer, this.container, this.id, this.onAction);
                break;
            default:
                ScreensKt.PageActions(this.container, this.id, this.onAction, composer, h1.c_2.C(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
