/*
 * Click handler that either asks for confirmation before an API call or queues a follower refresh
 * with a snack message, depending on which constructor built it.
 */
package app.ui7;

import app.data.SnackController;
import app.nav.dispatch.LambdaDispatcher;
import app.screen.AppContainer;
import app.screen.ApiCallCoroutine;
import cf.Unit;
import rf.Function0;

public final class FollowersRefreshAction implements Function0 {
    public final int variant;
    public final SnackController host;
    public final AppContainer state;

    /**
     * Argument order picks the variant: host first gives 1 (queued refresh) and state first gives
     * 0 (confirmation).
     */
    public FollowersRefreshAction(SnackController snackController, AppContainer appContainer) {
        this.variant = 1;
        this.host = snackController;
        this.state = appContainer;
    }

    public FollowersRefreshAction(AppContainer appContainer, SnackController snackController) {
        this.variant = 0;
        this.state = appContainer;
        this.host = snackController;
    }

    @Override
    public final Object invoke() {
        // Codes 2 and 16 select the ApiCallCoroutine and 26 the LambdaDispatcher. Only variant 1
        // passes a message.
        switch (this.variant) {
            case 0:
                AccountSettingsKt.showConfirmation(this.host, null, new ApiCallCoroutine(this.state, null, 2), new ResultMessageHandler2(this.host, 0));
                break;
            default:
                this.host.sendOnce("Followers refresh queued", new ApiCallCoroutine(this.state, null, 16), new LambdaDispatcher(26));
                break;
        }
        return Unit.INSTANCE;
    }
}
