/*
 * Applies one fixed change to a StateHolder's page value each time it is invoked, with step chosen
 * at construction. The changes are relative moves of 1, 25, 50 or 100, or an absolute reset to 50.
 * Each call reads the current page and writes the new one, so repeated invocations accumulate.
 */
package app.auth3;

import java.util.List;

import app.ui7.AccountSettingsKt;
import app.ui7.ScheduledPostsKt;
import app.ui7.ScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.state.StateHolder;

public final class CounterStep implements Function0 {
    public final StateHolder counter;
    public final int step;

    public CounterStep(StateHolder stateHolder, int i) {
        this.step = i;
        this.counter = stateHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.step) {
            case 0:
                this.counter.setPage(this.counter.getPage() + 1);
                return unit;
            case 1: {
                List sections = AccountSettingsKt.sections;
                this.counter.setPage(50);
                return unit;
            }
            case 2: {
                List sections = AccountSettingsKt.sections;
                // Decreases by 50 but never below 0: page 120 becomes 70, and page 30 becomes 0.
                this.counter.setPage(Math.max(0, this.counter.getPage() - 50));
                return unit;
            }
            case 3: {
                List sections = AccountSettingsKt.sections;
                this.counter.setPage(this.counter.getPage() + 50);
                return unit;
            }
            case 4:
                this.counter.setPage(this.counter.getPage() + 100);
                return unit;
            case 5:
                // Decrements only when the page is above 1: 2 becomes 1, 1 stays 1, and 0 or a
                // negative value is left unchanged.
                if (this.counter.getPage() > 1) {
                    this.counter.setPage(this.counter.getPage() - 1);
                }
                return unit;
            case 6: {
                Object statusColors = ScreensKt.statusColors;
                // Same floor at 0 as step 2, but with a stride of 25: 10 becomes 0, and 60 becomes
                // 35.
                this.counter.setPage(Math.max(0, this.counter.getPage() - 25));
                return unit;
            }
            case 7: {
                Object statusColors = ScreensKt.statusColors;
                this.counter.setPage(this.counter.getPage() + 25);
                return unit;
            }
            // Every step value other than 0 to 7, negatives included, adds 100, the same as step
            // 4.
            default: {
                List items = ScheduledPostsKt.statusLabels;
                this.counter.setPage(this.counter.getPage() + 100);
                return unit;
            }
        }
    }
}
