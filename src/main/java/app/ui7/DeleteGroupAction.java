/*
 * Starts one of four group requests when invoked. Each variant builds a request from group and
 * groupId and hands it to snack.sendOnce along with a message or null and a result handler.
 * Variants 0 and 2 show a fixed message and use ResultCallback(26). Variant 1 and the default pass
 * null and use a ResultMessageHandler2 tied to the same SnackController.
 */
package app.ui7;

import app.callbacks.ResultCallback;
import app.coroutines.ApiCallSuspendLambda;
import app.data.SnackController;
import app.screen.AppContainer;
import cf.b0_2;
import rf.a_2;

public final class DeleteGroupAction implements a_2 {
    public final int variant;
    public final SnackController snack;
    public final AppContainer group;
    public final String groupId;

    /**
     * Arguments arrive as snack, group, id, variant, not in field order. Swapping the object
     * arguments would not compile, but a wrong variant value would silently pick another request.
     */
    public DeleteGroupAction(SnackController snackController, AppContainer appContainer, String str, int variant) {
        this.variant = variant;
        this.snack = snackController;
        this.group = appContainer;
        this.groupId = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                AppContainer appContainer = this.group;
                String str = this.groupId;
                // The last argument (3, 11 or 15) is what separates the three
                // ApiRequestContinuation2 requests, and null fills the third slot in each.
                ApiRequestContinuation2 request = new ApiRequestContinuation2(appContainer, str, null, 3);
                ResultCallback callback = new ResultCallback(26);
                this.snack.sendOnce("Group deleted", request, callback);
                break;
            }
            case 1: {
                AppContainer appContainer2 = this.group;
                String str2 = this.groupId;
                ApiRequestContinuation2 request = new ApiRequestContinuation2(appContainer2, str2, null, 11);
                SnackController snackController2 = this.snack;
                snackController2.sendOnce(null, request, new ResultMessageHandler2(snackController2, 2));
                break;
            }
            case 2: {
                AppContainer appContainer3 = this.group;
                String str3 = this.groupId;
                // Variant 2 is the only one built on ApiCallSuspendLambda instead of
                // ApiRequestContinuation2, and it takes groupId as its last argument.
                ApiCallSuspendLambda apiCallSuspendLambda = new ApiCallSuspendLambda(null, appContainer3, str3);
                ResultCallback callback = new ResultCallback(26);
                this.snack.sendOnce("Deleting in the background \u2013 it can take a few minutes", apiCallSuspendLambda, callback);
                break;
            }
            default: {
                AppContainer appContainer4 = this.group;
                String str5 = this.groupId;
                ApiRequestContinuation2 request = new ApiRequestContinuation2(appContainer4, str5, null, 15);
                SnackController snackController4 = this.snack;
                snackController4.sendOnce(null, request, new ResultMessageHandler2(snackController4, 3));
                break;
            }
        }
        return b0_2.a;
    }
}
