/*
 * Composable content lambda that draws ScreensKt.MonthPicker, ScheduledPostsKt.showEmptyBatches or
 * ScheduledPostsKt.showBatchesList, handing each the stored container, the stored Long callback,
 * the composer and a value built from the stored changed bits.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.screen.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsLambda implements Function2 {
    public final int variant;
    public final AppContainer container;
    public final Function1 onChange;
    public final int changed;

    public ChangedFlagsLambda(AppContainer container, Function1<? super Long, Unit> onChange, int changed, int variant) {
        this.variant = variant;
        this.container = container;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Variant 0 picks MonthPicker, 1 the empty-batches view, and any other value the batches
        // list.
        switch (this.variant) {
            case 0:
                // Unlike the other lambdas in this package, the stored changed value is forwarded,
                // ORed with 1 first: changed 0 passes 1 to h1.c_2.C and changed 6 passes 7.
                ScreensKt.MonthPicker(this.container, this.onChange, composer, h1.c_2.C(this.changed | 1));
                break;
            case 1:
                ScheduledPostsKt.showEmptyBatches(this.container, this.onChange, composer, h1.c_2.C(this.changed | 1));
                break;
            default:
                ScheduledPostsKt.showBatchesList(this.container, this.onChange, composer, h1.c_2.C(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
