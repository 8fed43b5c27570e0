/*
 * Sends one of four requests through the snack controller's sendOnce with a null message. Each
 * request is paired with an ActionResultHandler built from the store, navigator and refresher.
 * Kind 0 sends a RemoveVideosCoroutine. Kinds 1 and 2 and the default send a PostActionCoroutine.
 * The four-argument constructor, which takes the navigator before services, always selects kind 0.
 */
package app.ui7;

import app.data.ActionGate;
import app.data.SnackController;
import app.screen.AppContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int kind;
    public final SnackController store;
    public final AppContainer services;
    public final r1.q_2 navigator;
    public final ActionGate refresher;

    public RetryAction(SnackController store, AppContainer services, r1.q_2 navigator, ActionGate refresher, int kind) {
        this.kind = kind;
        this.store = store;
        this.services = services;
        this.navigator = navigator;
        this.refresher = refresher;
    }

    @Override
    public final Object invoke() {
        // Handler modes are 0 to 3, one per branch. Any kind above 2 lands in the default branch
        // and gets mode 3.
        switch (this.kind) {
            case 0: {
                RemoveVideosCoroutine removeVideos = new RemoveVideosCoroutine(this.navigator, this.services, null);
                ActionResultHandler resultHandler = new ActionResultHandler(this.store, this.navigator, this.refresher, 0);
                this.store.sendOnce(null, removeVideos, resultHandler);
                break;
            }
            case 1: {
                // Coroutine variants do not follow the kind: kind 1 uses variant 2, kind 2 uses
                // variant 0 and the default uses variant 1.
                PostActionCoroutine postAction = new PostActionCoroutine(this.services, this.navigator, null, 2);
                ActionResultHandler resultHandler = new ActionResultHandler(this.store, this.navigator, this.refresher, 1);
                this.store.sendOnce(null, postAction, resultHandler);
                break;
            }
            case 2: {
                PostActionCoroutine postAction = new PostActionCoroutine(this.services, this.navigator, null, 0);
                ActionResultHandler resultHandler = new ActionResultHandler(this.store, this.navigator, this.refresher, 2);
                this.store.sendOnce(null, postAction, resultHandler);
                break;
            }
            default: {
                PostActionCoroutine postAction = new PostActionCoroutine(this.services, this.navigator, null, 1);
                ActionResultHandler resultHandler = new ActionResultHandler(this.store, this.navigator, this.refresher, 3);
                this.store.sendOnce(null, postAction, resultHandler);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Argument order differs from the five-argument constructor, with the navigator before
     * services. Kind is fixed at 0, the RemoveVideosCoroutine branch.
     */
    public RetryAction(SnackController store, r1.q_2 navigator, AppContainer services, ActionGate refresher) {
        this.kind = 0;
        this.store = store;
        this.navigator = navigator;
        this.services = services;
        this.refresher = refresher;
    }
}
